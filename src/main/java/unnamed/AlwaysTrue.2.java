/*
 * Shared one-argument function that ignores its input and always returns true, usable as an
 * accept-everything predicate.
 */
package unnamed;

public final class AlwaysTrue extends LambdaImpl implements ParamFunction {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    public AlwaysTrue() {
        super(1);
    }

    @Override
    public final Object convert(Object obj) {
        return Boolean.TRUE;
    }
}
