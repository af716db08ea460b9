/*
 * Creates a new, empty MutableLiveData<Boolean> on every invocation.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import androidx.lifecycle.MutableLiveData

object ProcessLoading : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
