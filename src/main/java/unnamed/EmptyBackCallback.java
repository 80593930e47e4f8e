/*
 * A zero-argument function that does nothing and returns Unit, shared as a single instance;
 * setLoading installs it as the back callback while loading.
 */
package unnamed;

public final class EmptyBackCallback extends Lambda implements Function0 {
    public static final EmptyBackCallback INSTANCE = new EmptyBackCallback();

    public EmptyBackCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
