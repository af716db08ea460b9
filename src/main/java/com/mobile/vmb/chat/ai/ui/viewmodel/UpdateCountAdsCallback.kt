/*
 * Given a count, runs updateCountAdsFlow with the held ChatViewModel and ConfigApp on
 * Dispatchers.IO through the model's subscribe, ignoring what it emits.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ConfigApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class UpdateCountAdsCallback(val model: ChatViewModel , val config: ConfigApp) :
    (Int) -> Unit {
    override fun invoke(count: Int) {
        model.subscribe(updateCountAdsFlow(count , config , model).flowOn(Dispatchers.IO), false) {}
    }
}
