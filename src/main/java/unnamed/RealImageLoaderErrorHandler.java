/*
 * Exception handler element for an image loader: uncaught errors are logged through the loader's
 * counter under the tag "RealImageLoader", and are dropped without logging when the loader has no
 * counter.
 */
package unnamed;

public final class RealImageLoaderErrorHandler extends AbstractContextElement implements ExceptionHandlerElement {

    public final ImageLoaderCore request;

    public RealImageLoaderErrorHandler(ImageLoaderCore request) {
        super(ExceptionHandlerElement.Key.INSTANCE);
        this.request = request;
    }

    @Override
    public final void handleException(Throwable th) {
        Counter counter = this.request.counter;
        if (counter != null) {
            ViewHelpers.logError(counter, "RealImageLoader", th);
        }
    }
}
