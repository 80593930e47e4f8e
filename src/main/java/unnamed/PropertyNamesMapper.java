/*
 * Stateless single-argument function, shared through INSTANCE, that maps a ScopeContract to its
 * property names and throws if given null.
 */
package unnamed;

public final class PropertyNamesMapper extends LambdaImpl implements ParamFunction {
    public static final PropertyNamesMapper INSTANCE = new PropertyNamesMapper();

    public PropertyNamesMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeContract scopeContract = (ScopeContract) obj;
        Intrinsics.checkNotNullParameter(scopeContract, "it");
        return scopeContract.getPropertyNames();
    }
}
