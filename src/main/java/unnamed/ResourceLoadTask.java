/*
 * On call(), loads a resource by id and name. It prefers the weakly held context and falls back to
 * the strongly held one when the weak referent has been collected.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ResourceLoadTask implements Callable {
   public final WeakReference contextRef;
   public final Context fallbackContext;
   public final int resourceId;
   public final String resourceName;

   public ResourceLoadTask(WeakReference contextRef, Context fallbackContext, int resourceId, String resourceName) {
      this.contextRef = contextRef;
      this.fallbackContext = fallbackContext;
      this.resourceId = resourceId;
      this.resourceName = resourceName;
   }

   @Override
   public final Object call() {
      Reference reference = this.contextRef;
      Context fallback = this.fallbackContext;
      int id = this.resourceId;
      String name = this.resourceName;
      // The weak referent is read once into a local, so it cannot be cleared between the null
      // check and the load.
      Context context = (Context)reference.get();
      if (context == null) {
         context = fallback;
      }

      return ResourceLoader.load(context, id, name);
   }
}
