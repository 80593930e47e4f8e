/*
 * Checks a function descriptor's name against the shared NAMES set. On a match, it passes the
 * descriptor and BuiltinMethodFilterLambda to j71.b and casts the result to FunctionDescriptor.
 * Any other name gives null.
 */
package unnamed;

public final class BuiltinMethodFilter extends BuiltinSpecialMethods {
    public static final BuiltinMethodFilter INSTANCE = new BuiltinMethodFilter();

    public static final FunctionDescriptor filterFunctionDescriptor(FunctionDescriptor functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        BuiltinMethodFilter builtinMethodFilter = INSTANCE;
        Name name = functionDescriptor.getName();
        Intrinsics.checkNotNullExpressionValue(name, "functionDescriptor.name");
        if (builtinMethodFilter.isBuiltinName(name)) {
            return (FunctionDescriptor) j71.b(functionDescriptor, BuiltinMethodFilterLambda.INSTANCE);
        }
        return null;
    }

    /**
     * A plain membership test: a name missing from NAMES returns false, which makes
     * filterFunctionDescriptor return null.
     */
    public final boolean isBuiltinName(Name name) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        return NAMES.contains(name);
    }
}
