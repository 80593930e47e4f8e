/*
 * Renders a type projection as text: "*" when its d() is true, otherwise the renderer's string for
 * its type, prefixed by the variance from c() and a space unless that variance is INVARIANT.
 */
package unnamed;

public final class TypeProjectionRenderer extends LambdaImpl implements ParamFunction {
    public final TypeRenderer renderer;

    public TypeProjectionRenderer(TypeRenderer renderer) {
        super(1);
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object o) {
        TypeProjection it = (TypeProjection)o;
        Intrinsics.f(it, "it");
        if (it.d()) return "*";

        TypeRenderer this_ = this.renderer;
        KotlinType2 kotlinType = it.a();
        Intrinsics.e(kotlinType, "it.type");
        String string = this_.renderType(kotlinType);

        if (it.c() != Variance.INVARIANT) {
            string = it.c() + " " + string;
        }

        return string;
    }
}
