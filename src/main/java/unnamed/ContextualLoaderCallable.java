/*
 * Captures a key, context, provider and mode so ContextualLoader.load can run later on whichever
 * executor calls call(). The loader's result is returned unchanged, and its exceptions propagate.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextualLoaderCallable implements Callable {
   public final String key;
   public final Context context;
   public final ContextualProvider provider;
   public final int mode;

   public ContextualLoaderCallable(String key, Context context, ContextualProvider provider, int mode) {
      this.key = key;
      this.context = context;
      this.provider = provider;
      this.mode = mode;
   }

   @Override
   public final Object call() {
      return ContextualLoader.load(this.key, this.context, this.provider, this.mode);
   }
}
