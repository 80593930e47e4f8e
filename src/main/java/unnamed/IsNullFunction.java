package unnamed;

/**
 * Single-argument function that returns a Boolean, true only for null.
 */
public final class IsNullFunction extends LambdaImpl implements ParamFunction {
    public static final IsNullFunction INSTANCE = new IsNullFunction();

    public IsNullFunction() {
        super(1);
    }

    @Override
    public final Object apply(Object name) {
        return name == null;
    }
}
