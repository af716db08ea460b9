/*
 * Callback for a loaded native ad view; the default does nothing.
 */
package unnamed;

import com.melnovio.mod.ad.natip.AdsNativeView;

public interface AdsListener {
    default void onAdLoaded(AdsNativeView view) {
    }
}
