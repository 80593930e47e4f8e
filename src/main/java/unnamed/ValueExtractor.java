/*
 * Shared one-argument function that casts its input to ValueWrapper and returns that wrapper's
 * value.
 */
package unnamed;

public final class ValueExtractor extends LambdaImpl implements ParamFunction {
    /**
     * Holds no state, so the single shared instance can serve every caller.
     */
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public final Object convert(Object valueWrapperUnchecked) {
        return ((ValueWrapper) valueWrapperUnchecked).getValue();
    }

    public ValueExtractor(){
        super(1);
    }
}
