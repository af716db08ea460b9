/*
 * Completion callback for an ad step; onStatusChanged is optional and does nothing by default.
 */
package unnamed;

public interface AdsStateListener {
    void onFinished();

    default void onStatusChanged(boolean available) {
    }
}
