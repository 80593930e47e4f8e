/*
 * Reads the local_testing_dir string from the application's manifest meta-data. It returns null
 * when the package is not found or declares no meta-data; the instance only keeps a Context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class LocalTestingConfig {
   public final Context context;

   public static String readMetaDataLocalTestingDir(Context context) {
      BaseBundle metaData;
      try {
         metaData = context.getPackageManager()
               .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      } catch (PackageManager.NameNotFoundException e) {
         return null;
      }

      if (metaData == null) {
         return null;
      }

      // Also yields null when meta-data exists but has no such key.
      return metaData.getString("local_testing_dir");
   }

   public LocalTestingConfig(Context context) {
      this.context = context;
   }
}
