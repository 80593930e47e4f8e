/*
 * Queued Runnable that logs a debug line, then runs OneSignal's app-lost-focus handling.
 */
package unnamed;

import com.onesignal.OneSignal;

public final class AppLostFocusTask implements Runnable {
    @Override
    public final void run() {
        OneSignal.logger.debug("Running onAppLostFocus() operation from a pending task queue.");
        OneSignal.onAppLostFocus();
    }
}
