/*
 * Deferred computation of a type parameter's erased upper bound. When invoked, it asks the
 * container's eraser, passing the not-null flag and a copy of the default attributes that carries
 * the descriptor's type when mapKey has one. All inputs are read at invocation, not at
 * construction.
 */
package unnamed;

public final class TypeParameterUpperBound extends LambdaImpl implements Function0 {
    public final ErasureScope container;
    public final TypeParameter typeParameter;
    public final TypeFlags typeFlags;
    public final TypeAttributes defaultType;
    public final MapKey mapKey;

    public TypeParameterUpperBound(ErasureScope container, TypeParameter typeParameter, TypeFlags typeFlags, TypeAttributes defaultType, MapKey mapKey) {
        super(0);
        this.container = container;
        this.typeParameter = typeParameter;
        this.typeFlags = typeFlags;
        this.defaultType = defaultType;
        this.mapKey = mapKey;
    }

    @Override
    public final Object invoke() {
        UpperBoundEraser typeTable = this.container.eraser;
        TypeParameter proto = this.typeParameter;
        boolean isDefinitelyNotNull = this.typeFlags.isSet();
        TypeAttributes defaultType2 = this.defaultType;
        TypeDescriptor descriptor = this.mapKey.getDescriptor();
        // The copied attributes carry the descriptor's type, or null when mapKey has no
        // descriptor.
        ErasedType upperBound = typeTable.eraseUpperBound(proto, isDefinitelyNotNull, TypeAttributes.copy(defaultType2, 0, null, descriptor != null ? descriptor.toType() : null, 15));
        // Fails with a null-check error if the eraser returns null.
        Intrinsics.checkNotNullExpressionValue(upperBound, "typeParameterUpperBoundE\u2026efaultType)\n            )");
        return upperBound;
    }
}
