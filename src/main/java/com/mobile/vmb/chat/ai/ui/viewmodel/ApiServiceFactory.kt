package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.api.ApiService
import com.mobile.vmb.chat.ai.data.api.OpenAiClient

private object ApiServiceFactory : () -> ApiService {
    /**
     * Builds a new client and service on every call; nothing is cached here.
     */
    override fun invoke(): ApiService = OpenAiClient().create(ApiService::class.java)
}
