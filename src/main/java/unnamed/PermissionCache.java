/*
 * Process-wide singleton that checks the ACCESS_NETWORK_STATE and WAKE_LOCK permissions and caches
 * the answers. Each Boolean stays null until its first check and then holds the result for the
 * life of the instance.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayDeque;

public final class PermissionCache {

    public static PermissionCache instance;
    public String tokenValue;
    public Boolean wakeLockPermission;
    public Boolean networkStatePermission;
    public final ArrayDeque receiverQueue;

    public PermissionCache() {
        tokenValue = null;
        wakeLockPermission = null;
        networkStatePermission = null;
        receiverQueue = new ArrayDeque<>();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized PermissionCache getInstance() {
        if (instance == null) {
            instance = new PermissionCache();
        }

        return instance;
    }

    public final boolean hasNetworkStatePermission(Context ctx) {
        // The permission is checked only on the first call. Later calls return the cached answer
        // even when given a different Context, so a grant made afterwards is not seen.
        if (networkStatePermission == null) {
            networkStatePermission = ctx.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                    == PackageManager.PERMISSION_GRANTED;
        }

        if (!networkStatePermission) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
        return networkStatePermission;
    }

    public final boolean hasWakeLockPermission(Context ctx) {
        if (wakeLockPermission == null) {
            // checkCallingOrSelfPermission is granted if either the calling process or this app
            // holds the permission.
            wakeLockPermission = ctx.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK)
                    == PackageManager.PERMISSION_GRANTED;
        }

        if (!wakeLockPermission) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
        return wakeLockPermission;
    }
}
