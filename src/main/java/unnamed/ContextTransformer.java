/*
 * Declares a transform of a resource to a given output width and height, using a Context.
 */
package unnamed;

import android.content.Context;

public interface ContextTransformer<T> extends DigestUpdatable {
  Resource<T> transform(Context context, Resource<T> toTransform, int outWidth, int outHeight);
}
