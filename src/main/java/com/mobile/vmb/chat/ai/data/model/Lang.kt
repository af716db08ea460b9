/*
 * A selectable language entry; isChecked is its only mutable field.
 */
package com.mobile.vmb.chat.ai.data.model

data class Lang(
    val code: String = "",
    val name: String = "",
    val flag: Int = 0,
    var isChecked: Boolean = false
)
