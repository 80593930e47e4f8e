/*
 * Model loader for content URIs with a "video" path segment. It serves only small requests marked
 * with a frame option of -1, opening the URI through the content resolver, and returns null
 * otherwise. Context2 is the factory that builds it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class VideoUriLoader implements ModelLoader {
  public final Context context;

  public VideoUriLoader(Context context) {
    // Keeps the application context so the loader doesn't hold a shorter-lived one.
    this.context = context.getApplicationContext();
  }

  @Override
  public final boolean handles(Object model) {
    Uri uri = (Uri) model;
    // Matches only when a path segment equals "video" exactly.
    return UriChecks.isContentUri(uri) && uri.getPathSegments().contains("video");
  }

  @Override
  public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
    Uri uri = (Uri) model;
    // Only small, sized requests for the default frame are served from thumbnails
    if (width != -2147483648 && height != -2147483648 && width <= 512 && height <= 384) {
      Long frame = (Long) options.get(VideoOption.DURATION);
      // Only an explicit -1 passes; a missing option returns null.
      if (frame != null && frame == -1L) {
        return new ModelLoader.LoadData<>(new UriDataFetcher(uri), UriStreamProvider.open(this.context, uri, new UriStreamProvider.ContentResolverWrapper(this.context.getContentResolver())));
      }
    }
    return null;
  }

  public static final class Context2 implements ModelLoaderFactory<Uri, InputStream> {
    public final Context context;

    public Context2(Context context) {
      this.context = context;
    }

    @Override
    public final ModelLoader<Uri, InputStream> build(MultiFactoryArgs factory) {
      return new VideoUriLoader(this.context);
    }
  }
}
