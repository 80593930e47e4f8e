/*
 * A type substitution that looks each type up in the wrapped substitution. It passes every
 * projection found to CapturedTypes.captureIfNeeded, together with the type's type parameter when
 * its constructor's descriptor is one.
 */
package unnamed;

public final class ConditionalResolver extends DelegatingSubstitution {
    public final boolean includeNulls;

    @Override
    public final TypeProjection get(KotlinType2 type) {
        TypeProjection projection = delegate.get(type);
        TypeParameter typeParameter = null;
        // When the wrapped substitution has no entry, the result is null and nothing is captured.
        if (projection == null) {
            return null;
        }
        ClassifierDescriptor descriptor = type.getConstructor().getDescriptor();
        // For any descriptor that is not a TypeParameter, captureIfNeeded receives null as the
        // parameter.
        if (descriptor instanceof TypeParameter) {
            typeParameter = (TypeParameter) descriptor;
        }
        return CapturedTypes.captureIfNeeded(projection, typeParameter);
    }

    public ConditionalResolver(TypeSubstitution typeSubstitution, boolean includeNulls) {
        super(typeSubstitution);
        this.includeNulls = includeNulls;
    }

    @Override
    public final boolean includeNulls() {
        return this.includeNulls;
    }
}
