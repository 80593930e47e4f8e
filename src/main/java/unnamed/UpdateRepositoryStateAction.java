/*
 * Captures a key and its time, and when applied to a state, replaces that state's cache keys with
 * them.
 */
package unnamed;

public final class UpdateRepositoryStateAction extends Lambda implements Function1 {

    public final String key;

    public final String keyTime;

    public UpdateRepositoryStateAction(String key, String keyTime) {
        super(1);
        this.key = key;
        this.keyTime = keyTime;
    }

    @Override
    public final Object invoke(Object object) {
        AbstractStateHolder.State state = (AbstractStateHolder.State)object;
        Intrinsics.checkNotNullParameter(state, "$this$updateStateInRepositoryThread");
        // A new CacheKeys object is stored on each call, and the result is always Unit.
        state.cacheKeys = new CacheKeys(this.key, this.keyTime);
        return Unit.INSTANCE;
    }
}
