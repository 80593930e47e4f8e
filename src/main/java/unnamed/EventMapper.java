/*
 * Stateless one-argument function, shared through INSTANCE, that null-checks a Descriptor and maps
 * it to BuiltinOverrideChecker.hasSpecialOverride of it.
 */
package unnamed;

public final class EventMapper extends LambdaImpl implements Function1 {

    public static final EventMapper INSTANCE = new EventMapper();

    @Override
    public final Object convert(final Object o) {
        final Descriptor it = (Descriptor) o;
        Intrinsics.checkNotNull(it, "it");
        return BuiltinOverrideChecker.hasSpecialOverride(it);
    }

    public EventMapper() {
        super(1);
    }
}
