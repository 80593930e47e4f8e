/*
 * Binds a bean property to its context and resolves an inclusion setting and an accessor when it
 * is constructed. It also supplies default values by type: zero or false for primitives and their
 * wrappers, an empty string for String, null for other simple types, and an inclusion mode for
 * container or reference types.
 */
package unnamed;

public final class BeanPropertyBinding {
    public final BindingContext context;
    public final BeanBinding binding;
    public final Inclusion.Value inclusion;
    public final Accessor accessor;
    public Object cachedValue;

    public BeanPropertyBinding(BindingContext context, BeanBinding beanBinding) {
        super();
        this.context = context;
        this.binding = beanBinding;
        Class<?> rawType = this.binding.type.rawClass;
        // The context is prepared before the inclusion default and the accessor are read from it.
        this.context.prepare();
        // The binding's inclusion is looked up with the context's default inclusion passed in.
        this.inclusion = this.binding.findInclusion(this.context.defaultInclusion);
        this.accessor = this.context.getAccessor();
    }

    public final Object defaultValue(Key key) {
        Class type = key.rawClass;
        Defaults.Entry<?> marker = Defaults.marker;
        // Wrapper classes map to their primitive, so Integer and int get the same default; any
        // other non-primitive type maps to null here.
        Class primitiveType = type.isPrimitive() ? type :
                                          type == Integer.class ? Integer.TYPE :
                                          type == Long.class ? Long.TYPE :
                                          type == Boolean.class ? Boolean.TYPE :
                                          type == Double.class ? Double.TYPE :
                                          type == Float.class ? Float.TYPE :
                                          type == Byte.class ? Byte.TYPE :
                                          type == Short.class ? Short.TYPE :
                                          type == Character.class ? Character.TYPE :
                                          (Class) null;
        if (primitiveType != null) {
            Object value;
            if (primitiveType == Integer.TYPE) {
                value = Integer.valueOf(0);
            } else if (primitiveType == Long.TYPE) {
                value = Long.valueOf(0L);
            } else if (primitiveType == Boolean.TYPE) {
                value = false;
            } else if (primitiveType == Double.TYPE) {
                value = Double.valueOf(0.0D);
            } else if (primitiveType == Float.TYPE) {
                value = Float.valueOf(0.0F);
            } else if (primitiveType == Byte.TYPE) {
                value = (byte) 0;
            } else if (primitiveType == Short.TYPE) {
                value = (short) 0;
            } else {
                if (primitiveType != Character.TYPE) {
                    // Reached only for a primitive outside the eight listed, which leaves
                    // void.class, since its isPrimitive is also true.
                    throw new IllegalArgumentException(ByteBuffers.newBuilder("Class ").append(primitiveType.getName())
                            .append(" is not a primitive type").toString());
                }

                value = (char) 0;
            }

            return value;
        } else if (!key.isContainer() && !key.isReference()) {
            // For a type that is neither a container nor a reference, String defaults to an empty
            // string and anything else to null.
            return type == String.class ? "" : (Object) null;
        } else {
            // Containers and references get the NON_EMPTY mode object instead of a value.
            return Inclusion.Mode.NON_EMPTY;
        }
    }
}
