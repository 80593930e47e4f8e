/*
 * One-argument predicate used by BuiltinMethodFilter. It casts its argument to Descriptor and
 * reports whether bc2.k of it is in BuiltinSpecialMethods.ALL_NAMES.
 */
package unnamed;

public final class BuiltinMethodFilterLambda extends LambdaImpl implements ParamFunction {

    public static final BuiltinMethodFilterLambda INSTANCE = new BuiltinMethodFilterLambda();

    public BuiltinMethodFilterLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Descriptor it = (Descriptor) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        BuiltinMethodFilter builtinMethodFilter = BuiltinMethodFilter.INSTANCE;
        return CollectionUtils.contains(BuiltinSpecialMethods.ALL_NAMES, bc2.k(it));
    }
}
