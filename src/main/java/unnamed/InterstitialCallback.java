/*
 * Single no-argument callback, onFinished, for the end of an interstitial step.
 */
package unnamed;

public interface InterstitialCallback {
    void onFinished();
}
