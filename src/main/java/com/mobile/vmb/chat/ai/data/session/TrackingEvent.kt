/*
 * Collects string constants naming user actions, ad displays and message events, each value
 * spelled exactly like its constant name. Only the strings are defined here; nothing in this
 * object records or sends them.
 */
package com.mobile.vmb.chat.ai.data.session

object TrackingEvent {
    const val click_button_chat_now = "click_button_chat_now"

    const val show_inter_ads_on_app = "show_inter_ads_on_app"
    const val show_video_ads_bonus_message = "show_video_ads_bonus_message"
    const val show_video_ads_bonus_message_success = "show_video_ads_bonus_message_success"

    const val send_message = "send_message"
    const val ai_reply_message_success = "ai_reply_message_success"

    const val click_clear_history_success = "click_clear_history_success"
    const val click_export_history_success = "click_export_history_success"

    const val click_gift_box = "click_gift_box"
}
