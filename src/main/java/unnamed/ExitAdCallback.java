/*
 * AppExitManager finishes the activity from this callback, whatever the boolean.
 */
package unnamed;

public interface ExitAdCallback {
    void finish(boolean adShown);
}
