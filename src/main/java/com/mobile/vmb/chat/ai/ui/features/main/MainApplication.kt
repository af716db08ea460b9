/*
 * Application class that saves itself in a static INSTANCE on create and registers
 * ActivityProvider for activity lifecycle callbacks.
 */
package com.mobile.vmb.chat.ai.ui.features.main

import com.melnovio.mod.WorkingApp
import unnamed.ActivityProvider

class MainApplication : WorkingApp() {

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws.
         */
        lateinit var INSTANCE: MainApplication
    }

    override fun getAppId(): String {
        return "2.1"
    }

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        registerActivityLifecycleCallbacks(ActivityProvider)
    }
}
