/*
 * Holds an image loader and a cache; only the loader is null-checked, and errorState stays null as
 * constructed.
 */
package unnamed;

public final class ImageLoaderBinding {

    public final CacheFactory2 imageLoader;

    public final ImageCache imageCache;

    public final Counter errorState;

    public ImageLoaderBinding(
            CacheFactory2 imageLoader, ImageCache imageCache) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
        this.imageCache = imageCache;
        this.errorState = null;
    }

}
