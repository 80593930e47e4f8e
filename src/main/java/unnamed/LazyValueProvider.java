/*
 * Zero-argument function returning its payload's value object; the payload must be an
 * ObjectPayload or the cast throws ClassCastException.
 */
package unnamed;

public final class LazyValueProvider extends Lambda implements Function0 {
    public final Payload $source;

    public LazyValueProvider(Payload payload) {
        super(0);
        this.$source = payload;
    }

    @Override
    public final Object invoke() {
        return ((Payload.ObjectPayload) $source).getValueObject();
    }
}
