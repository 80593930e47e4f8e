package unnamed;

/**
 * Returns the asset's isSupportedByIndicators value. The input must be a CommonAsset or the cast
 * fails.
 */
public final class OutputSelector extends LambdaImpl implements ParamFunction {
    public static final OutputSelector INSTANCE = new OutputSelector();

    public OutputSelector() {
        super(1);
    }

    @Override
    public final Object convert(Object obj) {
        CommonAsset commonAsset = (CommonAsset) obj;
        gi5.f(commonAsset, "it");
        return commonAsset.isSupportedByIndicators;
    }
}
