package com.mobile.vmb.chat.ai.utils.pref

import com.google.gson.Gson
import com.melnovio.mod.WorkingApp

/**
 * The app's preferences on SpUtils' default file; objects other than plain values are kept as
 * JSON through Gson.
 */
class Prefs private constructor() {

    companion object {
        /**
         * Built on first getInstance. Kotlin's lazy is synchronized by default, so only one
         * instance exists.
         */
        private val prefs by lazy { Prefs() }

        fun getInstance(): Prefs = prefs
    }

    private val spUtils = SpUtils.create()

    private val context get() = WorkingApp.getInstance()

    fun put(key: String, value: Any) {
        // Only these five types are stored as they are. Anything else, including a Double such as
        // 1.5, is stored as its Gson JSON string and must be read back with getObject.
        when (value) {
            is Long, is Int, is Float, is Boolean, is String -> spUtils.saveData(context, value, key)
            else -> spUtils.saveData(context, Gson().toJson(value), key)
        }
    }

    fun <T> get(key: String, type: Class<T>): T? = spUtils.getData(context, key, type)

    /**
     * A missing key gives null without calling Gson.
     */
    fun <T> getObject(key: String, type: Class<T>): T? =
        spUtils.getData(context, key, String::class.java)?.let { Gson().fromJson(it, type) }
}
