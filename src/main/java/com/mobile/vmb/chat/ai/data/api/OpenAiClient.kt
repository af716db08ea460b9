package com.mobile.vmb.chat.ai.data.api

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class OpenAiClient {

    companion object {
        /**
         * Volatile plus the second null check inside synchronized ensures at most one instance is
         * created across threads.
         */
        @Volatile
        private var instance: OpenAiClient? = null

        @JvmStatic
        private fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: OpenAiClient().also { instance = it }
            }
    }

    private fun buildRetrofit(): Retrofit {
        return Retrofit.Builder()
            // The setting gptgo.api.url points the client at another host (a local stand-in
            // server); without it the app's own host is used.
            .baseUrl(System.getProperty("gptgo.api.url", "https://api.gptgo.ai/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Each call builds a fresh Retrofit, so services created separately share no Retrofit
     * instance.
     */
    fun <T> create(service: Class<T>): T {
        return buildRetrofit().create(service)
    }
}
