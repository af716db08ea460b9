/*
 * Immutable pair of a title and an integer image value.
 */
package com.mobile.vmb.chat.ai.data.model

data class Welcome(
    val title: String,
    val image: Int
)
