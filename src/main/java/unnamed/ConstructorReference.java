/*
 * Function reference that wraps a reflective Constructor in a ConstructorWrapper, and reports
 * itself as that class's constructor taking one Constructor argument.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorReference extends FunctionReference implements ParamFunction {

    public static final ConstructorReference INSTANCE = new ConstructorReference();

    public ConstructorReference() {
        super(1);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ConstructorWrapper.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor for one java.lang.reflect.Constructor parameter and a void return, as
        // constructors have.
        return "<init>(Ljava/lang/reflect/Constructor;)V";
    }

    @Override
    public final Object convert(Object p1) {
        Constructor constructor = (Constructor) p1;
        // A null argument fails here, before any wrapper is built.
        Intrinsics.checkNotNullParameter(constructor, "p0");
        return new ConstructorWrapper(constructor);
    }
}
