/*
 * Callback that records a result for one key in the repository's results map: an empty MediaData
 * stores the Initial state, and anything else stores a Success wrapping it. It returns Unit, and a
 * null input throws.
 */
package unnamed;

public final class ValueChangeHandler extends Lambda implements Function1 {

    public final MediaRepository owner;
    public final String key;

    public ValueChangeHandler(
            MediaRepository owner,
            String key
    ) {
        super(1);
        this.owner = owner;
        this.key = key;
    }

    public final Object invoke(Object value) {
        final MediaData it;
        it = (MediaData) value;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.empty) {
            owner.results.put(key, MediaResult.Initial.INSTANCE);
        } else {
            owner.results.put(key, new MediaResult.Success(it));
        }
        return Unit.INSTANCE;
    }

}
