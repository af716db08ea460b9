/*
 * Delivers whatever text the shared holder contains at invocation time to onComplete.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import kotlin.jvm.internal.Ref

class TitleCompletion(private val data: Ref.ObjectRef<String>, private val onComplete: (String) -> Unit) : () -> Unit{
    override fun invoke() {
        onComplete.invoke(data.element)
    }
}
