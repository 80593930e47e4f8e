/*
 * A one-argument predicate that returns whether its argument is an instance of the class held by
 * the given type key.
 */
package unnamed;

public final class ClassInstanceFilter extends LambdaImpl implements ParamFunction {
    public final DslBuilder.TypeKey targetType;

    public ClassInstanceFilter(DslBuilder.TypeKey $targetType) {
        super(1);
        targetType = $targetType;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.g(it, "it");
        return this.targetType.clazz.isInstance(it);
    }

}
