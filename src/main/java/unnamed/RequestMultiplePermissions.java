/*
 * Activity result contract for requesting several runtime permissions at once. createIntent packs
 * the permission names into the androidx request-permissions action. getSynchronousResult answers
 * without any intent when every permission is already granted. parseResult turns the returned name
 * and grant arrays into a map from name to granted. A cancelled, empty or incomplete result gives
 * an empty map.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMultiplePermissions extends ResultContract {
   public static final RequestMultiplePermissions.Companion Companion = new RequestMultiplePermissions.Companion();

   @Override
   public final Intent createIntent(Context context, Object input) {
      String[] permissions = (String[]) input;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(permissions, "input");
      return Companion.createIntent(permissions);
   }

   @Override
   public final ResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
      String[] permissions = (String[]) input;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(permissions, "input");
      // An empty request is answered at once with an empty map.
      if (permissions.length == 0) {
         return new ResultContract.SynchronousResult<>(EmptyMapHolder.INSTANCE);
      } else {
         boolean allGranted = true;

         for (String permission : permissions) {
            // 0 is the granted status; one permission not granted is enough to stop checking and
            // fall through to the full request.
            if (SystemServices.checkSelfPermission(context, permission) != 0) {
               allGranted = false;
               break;
            }
         }

         if (allGranted) {
            // Capacity has a floor of 16, so e.g. a two-permission request still gets a 16-slot
            // map; LinkedHashMap keeps the request order.
            int capacity = MapSizing.mapCapacity(permissions.length);
            Map results = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

            for (String permission : permissions) {
               results.put(permission, Boolean.TRUE);
            }

            return new ResultContract.SynchronousResult<>(results);
         } else {
            // null signals that no answer is available without sending the request intent.
            return null;
         }
      }
   }

   @Override
   public final Object parseResult(int resultCode, Intent intent) {
      // -1 is the OK result code; any other code, such as a cancelled request, yields an empty
      // map.
      if (resultCode != -1) {
         return EmptyMapHolder.INSTANCE;
      } else if (intent == null) {
         return EmptyMapHolder.INSTANCE;
      } else {
         String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
         int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
         // Both arrays are needed; if either extra is absent the result is empty rather than
         // partial.
         if (grantResults != null && permissions != null) {
            ArrayList granted = new ArrayList<>(grantResults.length);

            for (int result : grantResults) {
               // A grant code of 0 becomes true and anything else false, keeping the same index as
               // its permission name.
               granted.add(Boolean.valueOf(result == 0));
            }

            // Pairs each permission name with the grant flag at the same index and builds the map
            // from those pairs.
            return PairMaps.toMap(IterableOps.zip(ArrayOps.asIterable(permissions), granted));
         } else {
            return EmptyMapHolder.INSTANCE;
         }
      }
   }

   public static final class Companion {
      public final Intent createIntent(String[] input) {
         Intrinsics.checkNotNullParameter(input, "input");
         Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                 .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
         Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
         return intent;
      }
   }
}
