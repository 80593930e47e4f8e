/*
 * Hands an uncaught exception to the crash controller. While holding the controller's lock, it
 * builds an ExceptionReportTask stamped with the current time and submits it through the
 * controller. It then blocks until the resulting Task settles. A timeout or any other failure is
 * logged, not rethrown.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.Objects;
import java.util.concurrent.TimeoutException;

public final class ControllerCrashListener implements CrashHandler.UncaughtExceptionListener {
    public final CrashlyticsController controller;

    public ControllerCrashListener(CrashlyticsController controller) {
        this.controller = controller;
    }

    public final void handleUncaughtException(SettingsSource settingsProvider, Thread thread, Throwable ex) {
        CrashlyticsController crashlyticsController = this.controller;
        // Holding the controller's monitor makes threads that crash at the same time report one
        // after another.
        synchronized (crashlyticsController) {
            Objects.toString(ex);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            long currentTimeMillis = System.currentTimeMillis();
            Task task = crashlyticsController.e.c(new ExceptionReportTask(crashlyticsController, currentTimeMillis, ex, thread, settingsProvider));
            try {
                // Blocks the crashing thread until the report task completes. A TimeoutException
                // is reported as a settings-fetch timeout.
                TaskUtils.awaitTask(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }
}
