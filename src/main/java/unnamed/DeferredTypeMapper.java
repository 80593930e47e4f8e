/*
 * Type qualifier resolver bound to one container context, whose components supply the type system.
 * Types are treated as SimpleKotlinType: the base type is the lower bound of a flexible type. The
 * class descriptor comes only from a constructor whose classifier is a ClassSymbol.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredTypeMapper extends TypeQualifierResolver<AnnotationInfo> {
    public final ConfigProvider annotations;
    public final boolean nullable;
    public final ResolverContext containerContext;
    public final DeclarationInfo containingDeclaration;
    public final boolean invariant;

    @Override
    public final TypeSystem getTypeSystemContext() {
        return this.containerContext.components.typeSystem;
    }

    @Override
    public final TypeRef getBaseType(TypeRef type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        // Casts first, so a TypeRef that is not a SimpleKotlinType fails with ClassCastException.
        return FlexibleTypes.lowerBoundIfFlexible((SimpleKotlinType)type);
    }

    public final ClassifierInfo getClassDescriptor(TypeRef type) {
        SimpleKotlinType simpleType = (SimpleKotlinType)type;
        TypeSystemProvider provider = TypeSystemProviders.DEFAULT;
        ClassifierSymbol classifier = simpleType.getConstructor().getDescriptor();
        ClassSymbol classSymbol;
        if (classifier instanceof ClassSymbol) {
            classSymbol = (ClassSymbol)classifier;
        } else {
            classSymbol = null;
        }

        // Returns null for classifiers that are not class symbols, so callers must handle a
        // missing descriptor.
        return classSymbol != null ? ClassifierInfoFactory.create(classSymbol) : null;
    }

    public DeferredTypeMapper(ConfigProvider annotations, boolean nullable, ResolverContext containerContext, DeclarationInfo containingDeclaration, boolean invariant) {
        super();
        // Only containerContext is null-checked; annotations and containingDeclaration may be
        // null.
        Intrinsics.checkNotNullParameter(containerContext, "containerContext");
        this.annotations = annotations;
        this.nullable = nullable;
        this.containerContext = containerContext;
        this.containingDeclaration = containingDeclaration;
        this.invariant = invariant;
    }
}
