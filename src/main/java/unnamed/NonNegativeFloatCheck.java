package unnamed;

public final class NonNegativeFloatCheck extends FunctionBase implements ParamFunction {
    public static final NonNegativeFloatCheck INSTANCE = new NonNegativeFloatCheck();

    /**
     * True when first is at least 0 and second is finite. The sign is checked only on first and
     * finiteness only on second: (-1, 2) and (1, NaN) both give false.
     */
    @Override
    public final Object invoke(Object obj) {
        KeyValuePair pair = (KeyValuePair) obj;
        Checks.checkParameter(pair, "<name for destructuring parameter 0>");
        float floatValue = ((Number) pair.first).floatValue();
        float floatValue2 = ((Number) pair.second).floatValue();
        return Boolean.valueOf(floatValue >= 0.0f && !Float.isInfinite(floatValue2) && !Float.isNaN(floatValue2));
    }

    public NonNegativeFloatCheck() {
        super(1);
    }
}
