package unnamed;

import android.app.Activity;

/** Back on the main screen: the exit ad when one is ready, then the app closes. */
public class AppExitManager {
    private static AppExitManager instance;

    public static synchronized AppExitManager getInstance() {
        if (instance == null) instance = new AppExitManager();
        return instance;
    }

    public void onBackPressed(Activity activity) {
        // The activity finishes whether or not an ad was shown; adShown is not read.
        PremiumManager.getInstance().requestExitAd(adShown -> activity.finish());
    }
}
