/*
 * Launches a stored intent once a task finishes, whether the task succeeded, failed or was
 * cancelled.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class IntentCompleteListener implements OnCompleteListener {
   public final IntentLauncher launcher;
   public final Intent intent;

   public IntentCompleteListener(IntentLauncher launcher, Intent intent) {
      this.launcher = launcher;
      this.intent = intent;
   }

   @Override
   public final void onComplete(Task task) {
      this.launcher.launch(this.intent);
   }
}
