/*
 * Describes an annotation by its fully qualified name and its map of argument values. The
 * annotation's type is not computed in the constructor. A loader that resolves the name through
 * moduleDescriptor is wrapped in lazyType, and that work runs when getType reads the lazy value.
 * The fqName, the arguments and the source constant are returned exactly as they are held.
 */
package unnamed;

import java.util.Map;

public final class LazyAnnotationDescriptor implements AnnotationDescriptor {
    public final Map<Name, ConstantValue<?>> valueArguments;
    public final Lazy lazyType;
    public final f13 moduleDescriptor;
    public final FqName fqName;

    public LazyAnnotationDescriptor(f13 typeUtils, FqName fqName, Map<Name, ? extends ConstantValue<?>> map) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        this.moduleDescriptor = typeUtils;
        this.fqName = fqName;
        // The caller's map reference is kept through an unchecked cast and is not copied, so later
        // changes to that map show through r().
        this.valueArguments = (Map<Name, ConstantValue<?>>) (Map) map;
        // Resolves the annotation's type from its fqName on first access
        final class TypeInitializer extends Lambda implements Function0 {
            @Override // unnamed.Function0
            public final Object invoke() {
                LazyAnnotationDescriptor descriptor = LazyAnnotationDescriptor.this;
                return descriptor.moduleDescriptor.j(descriptor.fqName).x();
            }

            public TypeInitializer() {
                super(0);
            }
        }
        TypeInitializer typeLoader = new TypeInitializer();
        // The loader holds a reference to this descriptor, so moduleDescriptor and fqName must be
        // assigned before it runs; they are, on the lines above.
        this.lazyType = w63.a(2, typeLoader);
    }

    @Override // unnamed.AnnotationDescriptor
    public final SimpleKotlinType getType() {
        // A null result from the loader makes the following check throw instead of returning null.
        Object value = this.lazyType.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-type>(...)");
        return (SimpleKotlinType) value;
    }

    @Override // unnamed.AnnotationDescriptor
    public final FqName getFqName() {
        return this.fqName;
    }

    @Override // unnamed.AnnotationDescriptor
    public final xv5 p() {
        // Every instance returns the same constant.
        return xv5.a;
    }

    @Override // unnamed.AnnotationDescriptor
    public final Map<Name, ConstantValue<?>> r() {
        return this.valueArguments;
    }
}
