/*
 * A predicate that casts its argument to TypeDescriptor and returns the result of Intrinsics.a on
 * it and the target class.
 */
package unnamed;

public final class KClassFilter extends LambdaImpl implements ParamFunction {
    public final TypeDescriptor<?> targetClass;

    public KClassFilter(TypeDescriptor<?> $targetClass) {
        super(1);
        targetClass = $targetClass;
    }

    @Override
    public final Object invoke(Object it) {
        return Intrinsics.a((TypeDescriptor) it, targetClass);
    }

}
