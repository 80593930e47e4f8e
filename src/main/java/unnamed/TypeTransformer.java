/*
 * Declares hooks for refining types and supertypes and for visiting classes, modules and
 * descriptors. NoOpTypeTransformer, a shared singleton, returns each type it is given unchanged
 * and reports a class's supertypes straight from its type constructor. Its visit calls do nothing
 * beyond a null check on the descriptor.
 */
package unnamed;

import java.util.Collection;

public abstract class TypeTransformer extends AbstractCoder {
    public abstract Collection<KpType> getImmediateSupertypes(ClassDescriptor classDescriptor);

    public abstract KpType refineType(TypeMarker type);

    public abstract void visitClass(ClassRef classRef);

    public abstract void visitModule(ModuleDescriptor module);

    public abstract void visitDescriptor(Descriptor descriptor);

    public static final class NoOpTypeTransformer extends TypeTransformer {
        public static final TypeTransformer.NoOpTypeTransformer INSTANCE = new TypeTransformer.NoOpTypeTransformer();

        @Override
        public final TypeMarker refineTypeMarker(TypeMarker type) {
            Intrinsics.checkNotNullParameter(type, "type");
            // The input must already be a KpType; any other TypeMarker fails the cast with
            // ClassCastException.
            return (KpType) type;
        }

        @Override
        public final Collection<KpType> getImmediateSupertypes(ClassDescriptor classDescriptor) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            // Returns the type constructor's collection as is, with no refinement applied.
            Collection<KpType> supertypes = classDescriptor.getTypeConstructor().getSupertypes();
            Intrinsics.checkNotNullExpressionValue(supertypes, "classDescriptor.typeConstructor.supertypes");
            return supertypes;
        }

        @Override
        public final KpType refineType(TypeMarker type) {
            Intrinsics.checkNotNullParameter(type, "type");
            return (KpType) type;
        }

        @Override
        public final void visitClass(ClassRef classRef) {
        }

        @Override
        public final void visitModule(ModuleDescriptor module) {
        }

        @Override
        public final void visitDescriptor(Descriptor descriptor) {
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        }
    }
}
