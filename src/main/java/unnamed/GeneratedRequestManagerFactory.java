/*
 * Builds an ImageRequestManager from the Glide instance, lifecycle, tree node and context each
 * time a request manager is asked for.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  public final RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    return new ImageRequestManager(glide, lifecycle, treeNode, context);
  }
}
