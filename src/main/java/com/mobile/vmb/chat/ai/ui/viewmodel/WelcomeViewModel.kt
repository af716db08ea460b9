package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.model.Welcome
import com.uniapi.gptgo.R
import unnamed.ActivityProvider

class WelcomeViewModel : BaseViewModel() {

    fun getWelcomes(): List<Welcome> {
        // Strings are looked up through ActivityProvider.currentActivity() on every call; page order is wc_1, wc_2,
        // wc_3.
        val welcomes: ArrayList<Welcome> = arrayListOf(
            Welcome(ActivityProvider.currentActivity().getString(R.string.wc_1), R.drawable.ic_wc_1),
            Welcome(ActivityProvider.currentActivity().getString(R.string.wc_2), R.drawable.ic_wc_2),
            Welcome(ActivityProvider.currentActivity().getString(R.string.wc_3), R.drawable.ic_wc_3)
        )
        return welcomes
    }
}
