/*
 * Immutable holder that pairs a type parameter with its in and out projection types; all three are
 * required to be non-null.
 */
package unnamed;

public final class TypeParameterProjections {
    public final TypeParameter typeParameter;
    public final SimpleKotlinType inProjection;
    public final SimpleKotlinType outProjection;

    public TypeParameterProjections(TypeParameter typeParameter, SimpleKotlinType inProjection, SimpleKotlinType outProjection) {
        // Each check throws on null before any field is set, so a partly built instance is never
        // left behind.
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
