/*
 * Builds a memory-cache setup sized from the device's memory class. Config2 gathers defaults from
 * the application context, then Factory.buildCache turns them into a byte budget and splits it
 * between a BitmapPool and the strong cache. It then picks the weak cache, reference counter and
 * memory cache from the flags and wraps everything in a CacheFactoryImpl. Failed ActivityManager
 * lookups fall back to fixed defaults instead of propagating.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public interface CacheFactory2 {

    CacheResult create(CacheRequest request);


    final class Config2 {


        public final Context appContext;


        public CachePolicy policy;


        public double memoryFraction;


        public double lowMemFraction;


        public boolean flagE;


        public boolean flagF;


        public boolean flagG;


        public boolean flagH;

        public Config2(Context context) {
            this.appContext = context.getApplicationContext();
            this.policy = CachePolicy.DEFAULT;
            Context applicationContext = this.appContext;
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            // Default share of app memory for the cache; low-RAM devices get 0.15, and any failure
            // to reach ActivityManager keeps 0.2.
            double fraction = 0.2;
            try {
                Object service = SystemServices.Api23Impl.getSystemService(applicationContext, ActivityManager.class);
                if (service != null) {
                    fraction = ((ActivityManager) service).isLowRamDevice() ? 0.15 : 0.2;
                } else {
                    // Thrown inside the try, so the catch below turns a missing service into the
                    // 0.2 default.
                    throw new IllegalStateException(("System service of type " + ActivityManager.class + " was not found.").toString());
                }
            } catch (Exception ignored) {
                fraction = 0.2;
            }
            this.memoryFraction = fraction;
            // Share of the budget given to the bitmap pool: 0.5 below API 24 and 0.0 from API 24
            // on, which leaves the whole budget to the strong cache.
            this.lowMemFraction = Build.VERSION.SDK_INT >= 24 ? 0.0 : 0.5;
            this.flagE = true;
            this.flagF = true;
            this.flagG = true;
            this.flagH = true;
        }
    }


    final class Factory {


        public static final Factory INSTANCE = new Factory();

        public final CacheFactory2 buildCache(Context context) {
            Config2 config = new Config2(context);
            Context appContext = config.appContext;
            Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
            double memoryFraction = config.memoryFraction;
            // Fallback memory class in megabytes, kept when the service lookup throws.
            int memoryClass = 256;
            try {
                Object service = SystemServices.Api23Impl.getSystemService(appContext, ActivityManager.class);
                if (service != null) {
                    ActivityManager manager = (ActivityManager) service;
                    // large heap flag of the application info
                    memoryClass = (appContext.getApplicationInfo().flags & 1048576) != 0 ? manager.getLargeMemoryClass() : manager.getMemoryClass();
                } else {
                    throw new IllegalStateException(("System service of type " + ActivityManager.class + " was not found.").toString());
                }
            } catch (Exception ignored) {
            }
            // Budget in bytes: with fraction 0.2 and memory class 256, 0.2 × 256 × 1024 × 1024 =
            // 53687091.2, truncated to 53687091.
            long maxSize = (long) (memoryFraction * ((double) memoryClass) * ((double) 1024) * ((double) 1024));
            double lowMemoryRatio = config.flagF ? config.lowMemFraction : 0.0;
            // The pool share applies only when flagF is set; below API 24 the example gives a pool
            // of 26843545 bytes and a cache of 26843546, and from API 24 on the pool is 0.
            int poolSize = (int) (((double) maxSize) * lowMemoryRatio);
            int cacheSize = (int) (maxSize - poolSize);
            BitmapPool bitmapPool = new BitmapPool(poolSize);
            WeakMemoryCache weakMemoryCache = config.flagH ? new WeakReferenceCache() : EmptyMemoryCache2.INSTANCE;
            ReferenceCounter refCounter = config.flagF ? new BitmapRefCounter(weakMemoryCache, bitmapPool) : NoopBitmapListener.INSTANCE;
            // A positive cache size gets a size-bounded strong cache; otherwise a weak-reference
            // cache is wrapped on its own, and with no weak cache the empty cache is used.
            BitmapMemoryCache2 memoryCache = cacheSize > 0 ? new BitmapMemoryCache(weakMemoryCache, refCounter, cacheSize) : weakMemoryCache instanceof WeakReferenceCache ? new WeakOnlyMemoryCache(weakMemoryCache) : EmptyMemoryCache.INSTANCE;
            Context applicationContext2 = config.appContext;
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
            return new CacheFactoryImpl(applicationContext2, config.policy, bitmapPool, refCounter, memoryCache, weakMemoryCache, new LazyHolder(new LazyValue(new ImageCacheFactory(config))), CacheEventListener.Factory.NONE, new CacheComponents(), config.flagE, config.flagG);
        }
    }
}
