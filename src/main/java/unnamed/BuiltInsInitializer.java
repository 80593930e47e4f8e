/*
 * Zero-argument producer that builds the built-ins state once from the provider's factory, then
 * clears that factory so the build cannot repeat.
 */
package unnamed;

public final class BuiltInsInitializer extends LambdaImpl implements Producer {

    public final BuiltInsProvider builtIns;

    public BuiltInsInitializer(BuiltInsProvider builtIns) {
        super(0);
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke() {
        Producer<BuiltInsProvider.State> createBuiltIns = builtIns.stateFactory;
        // A null factory means it was never set or was already consumed, so a second invoke ends
        // in an AssertionError.
        if (createBuiltIns == null) {
            throw new AssertionError("JvmBuiltins instance has not been initialized properly");
        } else {
            BuiltInsProvider.State result = (BuiltInsProvider.State) createBuiltIns.invoke();
            // The factory is dropped only after it has produced a result.
            builtIns.stateFactory = null;
            return result;
        }
    }
}
