/*
 * Creates executor threads that each run the given task under the same fixed name, and shares one
 * instance so callers need not build their own.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class AssetPackThreadFactory implements ThreadFactory {
   public static final AssetPackThreadFactory instance = new AssetPackThreadFactory();

   @Override
   public final Thread newThread(Runnable runnable) {
      return new Thread(runnable, "AssetPackBackgroundExecutor");
   }
}
