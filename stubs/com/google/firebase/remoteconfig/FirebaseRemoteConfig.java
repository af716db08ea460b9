// Stand-in for Firebase Remote Config (not served here): serves the keys of stubs/remote-config.properties,
// read from the classpath; fetchAndActivate answers with a completed task (play-services-tasks).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Properties values = new Properties();
    private boolean activated;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        if (!activated) {
            try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("/remote-config.properties")) {
                if (in == null) return Tasks.forException(new IOException("remote-config.properties missing"));
                values.load(in);
            } catch (IOException e) {
                return Tasks.forException(e);
            }
            activated = true;
        }
        // Answers true on every call, unlike Firebase, which answers false once values are already
        // active.
        return Tasks.forResult(true);
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getString(String key) {
        return values.getProperty(key, "");
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim();
        // Only "true" and "1" count, fewer than Firebase, which also takes "yes" or "on".
        return value.equalsIgnoreCase("true") || value.equals("1");
    }
}
