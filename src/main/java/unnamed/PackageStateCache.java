/*
 * Reads the app's own version code from the package manager and caches it, with synchronized
 * access so concurrent callers share one result.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageStateCache {
    public static final TaggedHolder logger = new TaggedHolder("PackageStateCache");
    public final Context context;
    /**
     * -1 means not yet loaded; it stays -1 after a failed lookup, so the next call tries again.
     */
    public int cachedVersionCode = -1;

    public PackageStateCache(Context context) {
        this.context = context;
    }

    public final synchronized int getVersionCode() {
        if (this.cachedVersionCode == -1) {
            try {
                String packageName = this.context.getPackageName();
                this.cachedVersionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // On a failed lookup the message is logged and -1 is returned.
                logger.logIfLoggable(6, "The current version of the app could not be retrieved", new Object[0]);
            }
        }

        return this.cachedVersionCode;
    }
}
