/*
 * Reports whether crash data is pending. If the controller's file exists, it is deleted and true
 * is returned; otherwise the result is true only when a session id exists and the checker accepts
 * it.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;

public final class CrashReportPresenceCheck implements Callable {
   public final ControllerHolder holder;

   public CrashReportPresenceCheck(ControllerHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object call() {
      CrashController controller = this.holder.crashController;
      boolean exists = controller.fileManager.getFile().exists();
      boolean present = true;
      if (!exists) {
         String sessionId = controller.getSessionId();
         if (sessionId == null || !controller.checker.check(sessionId)) {
            present = false;
         }
      } else {
         Log.isLoggable("FirebaseCrashlytics", 2);
         controller.fileManager.getFile().delete();
      }
      return present;
   }
}
