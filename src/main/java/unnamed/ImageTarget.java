/*
 * Destination of an image load. It stores its request, reports its size through a removable
 * callback, and receives start, failure, ready and cleared notifications.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget<R> extends LifecycleAware {
   LoadRequest getRequest();
   void getSize(SizeCallback param1);
   void setRequest(LoadRequest param1);
   void removeCallback(SizeCallback param1);
   void onLoadStarted(Drawable param1);
   void onLoadFailed(Drawable param1);
   void onResourceReady(R param1, ResourceTransition<? super R> param2);
   void onLoadCleared(Drawable param1);
}
