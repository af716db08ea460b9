/*
 * Writes each message to the Android debug log under the tag "Ads".
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
