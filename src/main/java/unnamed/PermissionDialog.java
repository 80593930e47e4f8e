/*
 * Shows an alert saying a permission is unavailable. The title and message come from string
 * resources, each formatted with the given permission title or description. The two buttons
 * forward to the callback's open-settings and cancel methods.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alvatra.bot.R;

import java.util.Arrays;

public final class PermissionDialog {

   public static final void showPermissionDialog(Activity activity, String permissionTitle, String permissionDescription, PermissionDialogCallback callback) {
      String titleFormat = activity.getString(R.string.permission_not_available_title);
      Intrinsics.checkNotNullExpressionValue(titleFormat, "activity.getString(R.str…sion_not_available_title)");
      // The format string takes one argument; for example, a format of "%s not available" with
      // "Camera" gives "Camera not available".
      String title = String.format(titleFormat, Arrays.copyOf(new Object[]{permissionTitle}, 1));
      Intrinsics.checkNotNullExpressionValue(title, "java.lang.String.format(this, *args)");
      String messageFormat = activity.getString(R.string.permission_not_available_message);
      Intrinsics.checkNotNullExpressionValue(messageFormat, "activity.getString(R.str…on_not_available_message)");
      String message = String.format(messageFormat, Arrays.copyOf(new Object[]{permissionDescription}, 1));
      Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(this, *args)");
      // Either button closes the dialog; dismissing it another way, such as with the back key,
      // calls neither callback method.
      new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(R.string.permission_not_available_open_settings_option, new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialog, int which) {
            callback.onOpenSettings();
         }
      }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialog, int which) {
            callback.onCancel();
         }
      }).show();
   }

   /**
    * Receives the user's choice, with one method called per button press.
    */
   public interface PermissionDialogCallback {
      void onOpenSettings();

      void onCancel();
   }
}
