/*
 * Constant value holding a non-null string; its type is read from the given module's built-in
 * string type on each call.
 */
package unnamed;

public final class StringConstantValue extends ConstantValue<String> {

    public StringConstantValue(String value) {
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public final KpType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        BuiltInStringType stringType = module.getBuiltIns().getStringType();
        Intrinsics.checkNotNullExpressionValue(stringType, "module.builtIns.stringType");
        return stringType;
    }

    @Override
    public final String toString() {
        // Passes the value to StringFormatter.wrap between two double-quote characters.
        return StringFormatter.wrap(StringBuilderUtils.appendChar('\"'), value, '\"');
    }
}
