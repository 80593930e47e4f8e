/*
 * Function reference to the FieldWrapper constructor: invoke wraps a reflected Field, while
 * getName, getOwner and getSignature describe that constructor by its JVM name, owner class and
 * descriptor.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * A field wrapping factory.
 */
public final class FieldWrapperFactory extends FunctionReference implements Function1 {

    public static final FieldWrapperFactory INSTANCE = new FieldWrapperFactory();

    public FieldWrapperFactory() { super(1); }

    @Override
    public final Object invoke(Object p1) {
        Field field = (Field) p1;
        // A null field is rejected before any wrapper is built.
        Intrinsics.checkNotNullParameter(field, "p0");
        return new FieldWrapper(field);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FieldWrapper.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Field;)V";
    }
}
