/*
 * Function reference to the MethodWrapper constructor that takes a reflected Method. invoke wraps
 * its single argument, and the name, owner and JVM signature describe that constructor for
 * reflection.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ConstructorReference extends FunctionReference implements Function1 {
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
        return ClassNames.kotlinClass(MethodWrapper.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Method;)V";
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Method argument throws ClassCastException, and a null argument fails the check
        // below.
        Method method = (Method) obj;
        Intrinsics.checkNotNullParameter(method, "p0");
        return new MethodWrapper(method);
    }
}
