package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** Fetches and activates the remote config; the callback gets it, or null when the fetch failed. */
class RemoteConfigHelper private constructor() {
    companion object {
        private val helper by lazy { RemoteConfigHelper() }

        fun getInstance(): RemoteConfigHelper = helper
    }

    fun fetchConfig(onDone: (FirebaseRemoteConfig?) -> Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // An interval of 0 lets every call fetch anew instead of reusing a cached result.
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build()
        )
        // Either outcome calls onDone once, on the main thread.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            onDone(if (task.isSuccessful) remoteConfig else null)
        }
    }
}
