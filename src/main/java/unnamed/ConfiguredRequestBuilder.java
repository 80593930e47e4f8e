/*
 * Image request options whose overrides delegate to the base class and cast the result back to
 * this type, so chained option calls keep the concrete builder type. Each cast succeeds only while
 * the base returns an instance of this class; any other return type throws ClassCastException.
 */
package unnamed;

public final class ConfiguredRequestBuilder extends ImageRequestOptions {
    @Override
    public final RequestOptionsBase transform(Transformation transformation) {
        // Goes to the two-argument transform overload with true as the second argument, not to the
        // base single-argument version.
        return (ConfiguredRequestBuilder) transform(transformation, true);
    }

    @Override
    public final RequestOptionsBase sizeMultiplier(float multiplier) {
        return (ConfiguredRequestBuilder) super.sizeMultiplier(multiplier);
    }

    @Override
    public final RequestOptionsBase centerCrop() {
        return (ConfiguredRequestBuilder) super.centerCrop();
    }

    @Override
    public final RequestOptionsBase circleCrop() {
        return (ConfiguredRequestBuilder) super.circleCrop();
    }

    /**
     * Does the same as apply, but is declared to return this concrete type so callers need no
     * cast.
     */
    public final ConfiguredRequestBuilder applyOptions(RequestOptionsBase<?> options) {
        return (ConfiguredRequestBuilder) super.apply(options);
    }

    @Override
    public final RequestOptionsBase apply(RequestOptionsBase options) {
        return (ConfiguredRequestBuilder) super.apply(options);
    }

    @Override
    public final Object clone() {
        // Copies through cloneOptions rather than Object.clone, so clone and cloneOptions give the
        // same kind of copy.
        return (ConfiguredRequestBuilder) super.cloneOptions();
    }

    @Override
    public final RequestOptionsBase centerInside() {
        return (ConfiguredRequestBuilder) super.centerInside();
    }

    @Override
    public final RequestOptionsBase cloneOptions() {
        return (ConfiguredRequestBuilder) super.cloneOptions();
    }

    @Override
    public final RequestOptionsBase decode(Class resourceClass) {
        return (ConfiguredRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final RequestOptionsBase diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ConfiguredRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final RequestOptionsBase dontAnimate() {
        return (ConfiguredRequestBuilder) super.dontAnimate();
    }

    @Override
    public final RequestOptionsBase downsample(DownsampleStrategy downsampleStrategy) {
        return (ConfiguredRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public final RequestOptionsBase lock() {
        // Sets the lock flag directly and returns this same instance without calling the base
        // lock.
        isLocked = true;
        return this;
    }

    @Override
    public final RequestOptionsBase optionalCenterCrop() {
        return (ConfiguredRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final RequestOptionsBase optionalCenterInside() {
        return (ConfiguredRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final RequestOptionsBase optionalCircleCrop() {
        return (ConfiguredRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public final RequestOptionsBase optionalFitCenter() {
        return (ConfiguredRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final RequestOptionsBase override(int width, int height) {
        // Width and height pass to the base unchanged; no range check happens here.
        return (ConfiguredRequestBuilder) super.override(width, height);
    }

    @Override
    public final RequestOptionsBase placeholder(int resourceId) {
        return (ConfiguredRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public final RequestOptionsBase priority(Priority priority) {
        return (ConfiguredRequestBuilder) super.priority(priority);
    }

    @Override
    public final RequestOptionsBase set(Option option, Object value) {
        // The option and its value pass to the base as given, with no type check against each
        // other here.
        return (ConfiguredRequestBuilder) super.set(option, value);
    }

    @Override
    public final RequestOptionsBase signature(Key key) {
        // The key goes to the base unchanged and replaces any signature set earlier only as the
        // base defines.
        return (ConfiguredRequestBuilder) super.signature(key);
    }
}
