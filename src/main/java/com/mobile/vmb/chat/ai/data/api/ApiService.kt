/*
 * Declares three Retrofit calls that post a chat array as the form field array_chat to the same
 * endpoint; they differ only in their return type.
 */
package com.mobile.vmb.chat.ai.data.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Streaming

interface ApiService {
    @Streaming
    @FormUrlEncoded
    @POST("/gpt.php/")
    fun sendMess(@Field("array_chat") arrayChat: String): Observable<ResponseBody>

    @Streaming
    @FormUrlEncoded
    @POST("/gpt.php/")
    fun getTitle(@Field("array_chat") arrayChat: String): Call<ResponseBody>

    @Streaming
    @FormUrlEncoded
    @POST("/gpt.php/")
    fun sendMessChunk(@Field("array_chat") arrayChat: String): Call<ResponseBody>

    companion object {
        // Builds a new Retrofit instance on every call.
        fun create(): ApiService = OpenAiClient().create(ApiService::class.java)
    }
}
