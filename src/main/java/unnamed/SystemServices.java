/*
 * Static helpers around Context: a permission check for the current process, a cached
 * ColorStateList loader, and nested classes whose methods each forward one call to a Context
 * method. loadColorStateList() first looks in ResourcesCache under a lock, keyed by the Resources
 * and Theme pair and then by resource id. Only on a miss does it resolve the value, inflate it
 * from XML and store the result. The lock is not held while inflating, so two threads may both
 * inflate the same id.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;

import java.io.File;
import java.util.Objects;
import java.util.WeakHashMap;

public class SystemServices {
    public static final Object FIRST_LOCK = new Object();
    public static final Object SECOND_LOCK = new Object();

    public static int checkPermissionResult(Context context, String permission) {
        Objects.requireNonNull(permission, "permission must be non-null");
        // Checks against this process's own pid and uid, returning
        // PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; a null permission fails earlier
        // with the requireNonNull message.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static ColorStateList loadColorStateList(final Context context, int id) {
        final Resources resources = context.getResources();
        final Resources.Theme theme = context.getTheme();
        ResourcesCache.CacheKey key = new ResourcesCache.CacheKey(resources, theme);
        ColorStateList inflated = null;
        ColorStateList colorStateList = null;
        synchronized (ResourcesCache.colorStateCacheLock) {
            SparseArray<ResourcesCache.CacheEntry> entries = ResourcesCache.colorStateCaches.get(key);
            if (entries != null && entries.size() > 0) {
                ResourcesCache.CacheEntry entry = entries.get(id);
                if (entry != null) {
                    // A cached entry is used only if it was stored under the current Configuration
                    // and the same theme hash, with hash 0 standing for no theme; any other entry
                    // for the id is removed, so the steps below reload it.
                    if (entry.configuration.equals(resources.getConfiguration())
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                        colorStateList = entry.value;
                    } else {
                        entries.remove(id);
                    }
                }
            }
        }

        if (colorStateList == null) {
            ThreadLocal<TypedValue> typedValues = ResourcesCache.tempTypedValue;
            // Each thread reuses one TypedValue across calls.
            TypedValue typedValue = typedValues.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                typedValues.set(typedValue);
            }

            // resolveRefs true follows references, so an id that points to a color ends up with
            // that color's type.
            resources.getValue(id, typedValue, true);
            int type = typedValue.type;
            // plain color values (types 28..31) are not inflated from XML
            if (type < 28 || type > 31) {
                XmlResourceParser parser = resources.getXml(id);
                try {
                    // Any parse failure is swallowed, leaving inflated null so the fallback below
                    // is used.
                    inflated = ColorStateListInflater.inflate(resources, parser, theme);
                } catch (Exception ignored) {
                }
            }

            if (inflated != null) {
                synchronized (ResourcesCache.colorStateCacheLock) {
                    WeakHashMap<ResourcesCache.CacheKey, SparseArray<ResourcesCache.CacheEntry>> caches = ResourcesCache.colorStateCaches;
                    SparseArray<ResourcesCache.CacheEntry> entries = caches.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        caches.put(key, entries);
                    }
                    // Stores the current Configuration and theme with the value for the validity
                    // check above; append replaces an entry already present for the id, such as
                    // one a concurrent call added.
                    entries.append(id, new ResourcesCache.CacheEntry(inflated, key.resources.getConfiguration(), theme));
                    colorStateList = inflated;
                }
            } else {
                // Plain color ints and failed inflations both end up here, and their results are
                // not cached.
                colorStateList = ResourcesCache.ColorLookup.getColorStateList(resources, id, theme);
            }
        }

        return colorStateList;
    }

    /**
     * startForegroundService exists only from API 26, and none of these forwarding methods checks
     * the device's API level.
     */
    public static final class ForegroundServiceStarter {
        public static ComponentName startForegroundService(Context context, Intent intent) {
            return context.startForegroundService(intent);
        }
    }

    public static final class ActivityStarter {
        public static void startActivitiesOf(Context context, Intent[] intents, Bundle options) {
            context.startActivities(intents, options);
        }

        public static void startActivityWithOptions(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }

    /**
     * createDeviceProtectedStorageContext, getDataDir and isDeviceProtectedStorage need API 24.
     */
    public static final class DeviceStorageHelper {
        public static Context createDeviceProtectedContext(Context context) {
            return context.createDeviceProtectedStorageContext();
        }

        public static File getDataDirectory(Context context) {
            return context.getDataDir();
        }

        public static boolean isDeviceProtectedStorage(Context context) {
            return context.isDeviceProtectedStorage();
        }
    }

    public static final class ExternalDirsHelper {
        public static File[] getExternalCacheDirectories(Context context) {
            return context.getExternalCacheDirs();
        }

        public static File[] getExternalFilesDirectories(Context context, String name) {
            return context.getExternalFilesDirs(name);
        }

        public static File[] getObbDirectories(Context context) {
            return context.getObbDirs();
        }
    }

    public static final class ResourceHelper {
        public static File getCodeCacheDirectory(Context context) {
            return context.getCodeCacheDir();
        }

        public static Drawable getDrawableOf(Context context, int drawableId) {
            return context.getDrawable(drawableId);
        }

        public static File getNoBackupDirectory(Context context) {
            return context.getNoBackupFilesDir();
        }
    }

    public static final class SystemServiceHelper {
        public static int getColorValue(Context context, int colorId) {
            return context.getColor(colorId);
        }

        public static <T> T getSystemServiceOf(Context context, Class<T> serviceClass) {
            // Unchecked cast of what getSystemService returns, which is null when the class is not
            // a supported system service.
            return (T) context.getSystemService(serviceClass);
        }

        public static String getSystemServiceNameOf(Context context, Class<?> serviceClass) {
            return context.getSystemServiceName(serviceClass);
        }
    }
}
