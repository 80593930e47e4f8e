/*
 * One flag telling whether the device runs API level 27 or newer.
 */
package unnamed;

import android.os.Build;

public interface ApiLevels {
    boolean isApi27OrNewer = (Build.VERSION.SDK_INT >= 27);
}
