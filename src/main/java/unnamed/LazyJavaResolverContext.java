/*
 * Bundles resolver components, a type parameter resolver and a lazy holder of default type
 * qualifiers, and builds a TypeSignatureResolver bound to this context. Both qualifier fields
 * refer to the same LazyValue that was passed in.
 */
package unnamed;

public final class LazyJavaResolverContext {
    public final ResolverComponents components;
    public final TypeSignatureResolver typeSignatureResolver;
    public final TypeParameterResolver typeParameterResolver;
    public final LazyValue<TypeQualifiers> defaultQualifiersDelegate;
    public final LazyValue rawQualifiersDelegate;

    public LazyJavaResolverContext(ResolverComponents components, TypeParameterResolver typeParameterResolver, LazyValue<TypeQualifiers> delegateForDefaultTypeQualifiers) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.defaultQualifiersDelegate = delegateForDefaultTypeQualifiers;
        this.rawQualifiersDelegate = delegateForDefaultTypeQualifiers;
        // The resolver is created last and receives this, so during its construction the context's
        // typeSignatureResolver is still null.
        this.typeSignatureResolver = new TypeSignatureResolver(this, typeParameterResolver);
    }
}
