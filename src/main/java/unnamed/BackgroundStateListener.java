/*
 * Reacts to the app changing background state: moving to the foreground calls app.h.get().c(),
 * while moving to the background does nothing.
 */
package unnamed;

import java.util.Objects;

public final class BackgroundStateListener implements FirebaseApp.BackgroundStateChangeListener {
   public final FirebaseApp app;

   public BackgroundStateListener(FirebaseApp app) {
      this.app = app;
   }

   @Override
   public final void onBackgroundStateChanged(boolean isBackground) {
      FirebaseApp app = this.app;
      Objects.requireNonNull(app);
      if (!isBackground) {
         app.h.get().c();
      }
   }
}
