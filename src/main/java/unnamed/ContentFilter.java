/*
 * Predicate over a type: it is true only when the type's constructor is declared by a type
 * parameter whose containing declaration is a PagedStateSource. It is false when there is no
 * declaration descriptor.
 */
package unnamed;

public final class ContentFilter extends LambdaImpl implements ParamFunction {

    public static final ContentFilter INSTANCE = new ContentFilter();

    public ContentFilter() {
        super(1);
    }

    @Override
    public final Object convert(Object obj) {
        // Any argument that is not an UnwrappedType fails here with ClassCastException.
        KotlinType2 it = (UnwrappedType) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ClassifierDescriptor c = it.getConstructor().getDeclarationDescriptor();
        boolean z = false;
        if (c != null && (c instanceof TypeParameter) && ((TypeParameter) c).getContainingDeclaration() instanceof PagedStateSource) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
