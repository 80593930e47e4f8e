/*
 * Wraps a property writer so that it writes only under matching views. When the serialization
 * context has no active view, every write passes straight through. Otherwise the property is
 * written only if some configured view class equals the active view or is a supertype of it. On a
 * mismatch, a field write calls the delegate's writeOmitted, while an element write produces
 * nothing. Serializer setters pass through to the delegate, and renaming rewraps the renamed
 * delegate with the same views.
 */
package unnamed;

public final class ClassFilteringSerializer extends BasePropertyWriter {

    public final BasePropertyWriter delegate;
    /**
     * An empty array matches no view, so nothing but the omitted form is written whenever an
     * active view is set.
     */
    public final Class<?>[] views;

    public ClassFilteringSerializer(BasePropertyWriter delegate, Class<?>[] views)
    {
        super(delegate, delegate.serializedName);
        this.delegate = delegate;
        this.views = views;
    }

    // Writes the property only when the active view matches one of the views
    @Override
    public final void writeField(Object bean, OutputGenerator gen, SerializationContext prov) {
        Class<?> activeView = prov.activeView;
        if (activeView != null) {
            int index = 0;
            int length = this.views.length;
            // The scan stops at the first view assignable from the active view, so index equals
            // length only when none match. Example: views {A} and an unrelated active view B leave
            // index at 1, which equals length.
            for (; index < length && !this.views[index].isAssignableFrom(activeView); index++) {
            }

            if (index == length) {
                this.delegate.writeOmitted(gen, prov);
                return;
            }
        }

        this.delegate.writeField(bean, gen, prov);
    }

    @Override
    public final void writeElement(Object bean, OutputGenerator gen, SerializationContext prov)
    {
        Class<?> activeView = prov.activeView;
        if (activeView != null) {
            int index = 0;
            int length = this.views.length;
            for (; index < length && !this.views[index].isAssignableFrom(activeView); index++) {
            }

            // No matching view: nothing is written
            if (index == length) {
                return;
            }
        }
        this.delegate.writeElement(bean, gen, prov);
    }

    @Override
    public final void setSerializer(Handler3<Object> beanLevelHandler) {
        this.delegate.setSerializer(beanLevelHandler);
    }

    @Override
    public final void setNullSerializer(Handler3<Object> propertyLevelHandler) {
        this.delegate.setNullSerializer(propertyLevelHandler);
    }

    @Override
    public final BasePropertyWriter renamed(Transformer3 unwrapper) {
        // The renamed writer is wrapped again, so view filtering survives renaming.
        return new ClassFilteringSerializer(this.delegate.renamed(unwrapper), this.views);
    }
}
