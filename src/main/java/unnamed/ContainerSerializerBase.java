package unnamed;

/**
 * Base class for serializers of array-like containers that write their
 * contents element by element.
 */
public abstract class ContainerSerializerBase<T>
    extends BaseSerializer<T>
    implements RendererFactory
{
    /**
     * Type of elements contained in associated container
     */
    public final Key valueType;

    /**
     * Whether contained values are serialized using the static element type.
     */
    public final boolean staticTyping;

    /**
     * Type information resolver to use for contained values.
     */
    public final TypeSerializer typeSerializer;

    /**
     * Property that contains this element, if known; null if not.
     */
    public final BeanProperty property;

    /**
     * Serializer for the contents type, if known.
     */
    public final Handler3<Object> valueSerializer;

    /**
     * If element(s) needs to be dynamically typed, they can be
     * serialized using these serializers.
     */
    public PropertySerializerMap dynamicSerializers;

    /**
     * Whether single-element arrays are written unwrapped; null for default handling.
     */
    public final Boolean unwrapSingle;

    /**
     * Creates a serializer not yet bound to a property; the property and the unwrapping setting
     * start unset.
     */
    @SuppressWarnings("unchecked")
    public ContainerSerializerBase(Class<?> cls, Key vt,
                                      boolean staticTyping, TypeSerializer vts, Handler3<Object> ser)
    {
        super(cls, false);
        valueType = vt;
        // An element type that reports isIdentity forces static typing even when the caller asked
        // for dynamic typing.
        this.staticTyping = staticTyping || (vt != null && vt.isIdentity());
        typeSerializer = vts;
        property = null;
        valueSerializer = ser;
        // Starts with no cached runtime serializers; findAndAddSerializer fills the map as element
        // classes are met.
        dynamicSerializers = PropertySerializerMap.Empty.FOR_PROPERTIES;
        unwrapSingle = null;
    }

    @SuppressWarnings("unchecked")
    public ContainerSerializerBase(ContainerSerializerBase<?> src,
                                      BeanProperty property, TypeSerializer vts, Handler3<?> valueSer,
                                      Boolean unwrapSingle)
    {
        super(src);
        valueType = src.valueType;
        staticTyping = src.staticTyping;
        typeSerializer = vts;
        this.property = property;
        valueSerializer = (Handler3<Object>) valueSer;
        // The copy reuses the source's runtime serializer cache, so classes already looked up need
        // no new lookup.
        dynamicSerializers = src.dynamicSerializers;
        this.unwrapSingle = unwrapSingle;
    }

    /**
     * Creates a copy with the given property, type serializer, value serializer
     * and unwrapping setting; implemented by sub-classes.
     */
    public abstract ContainerSerializerBase<T> withResolved(BeanProperty property,
                                                       TypeSerializer vts, Handler3<?> valueSer, Boolean unwrapSingle);

    /**
     * Writes the contents of the given value.
     */
    public abstract void serializeContents(T value, JsonGenerator gen,
        SerializerProvider provider);

    /**
     * Creates a serializer instance for the given property, resolving the type
     * serializer, the value serializer and the unwrapping setting; returns this
     * instance if nothing changes.
     */
    @Override
    public final Handler3<?> createRenderer(SerializerProvider provider, BeanProperty property)
    {
        // First: may need type serializer
        TypeSerializer typeSer = typeSerializer;
        if (typeSer != null) {
            // The type serializer is rebound to the property being serialized, which may give a
            // different instance.
            typeSer = typeSer.forProperty(property);
        }
        // Second: serializer for values defined by annotations, if any
        Handler3<?> ser = null;
        if (property != null) {
            AnnotationIntrospector intr = provider.getAnnotationIntrospector();
            AnnotatedMember m = property.getMember();
            if (m != null) {
                Object serDef = intr.findContentSerializer(m);
                if (serDef != null) {
                    ser = provider.serializerInstance(serDef);
                }
            }
        }
        JsonFormat.Value format = findFormatOverrides(provider, property, handledType);
        Boolean unwrapSingle = null;
        if (format != null) {
			unwrapSingle = format.getFeature(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        }
        // A content serializer named by annotation on the property wins over the one given at
        // construction.
        ser = findContextualConvertingSerializer(provider, property, ser == null ? valueSerializer : ser);
        if (ser == null) {
            // With no serializer yet, one is looked up from the declared element type only under
            // static typing and when that type is not isRequired; otherwise elements are resolved
            // per runtime class.
            if ((valueType != null) && staticTyping) {
                if (!valueType.isRequired()) {
                    ser = provider.findContentValueSerializer(valueType, property);
                }
            }
        } else {
			ser = provider.handleSecondaryContextualization(ser, property);
        }
        // All four values are compared by reference; when none changed this instance is reused
        // instead of building a copy.
        if ((ser == valueSerializer) && (property == this.property) && (typeSer == typeSerializer)
                && (unwrapSingle == this.unwrapSingle)) {
            return this;
        }
        return withResolved(property, typeSer, ser, unwrapSingle);
    }

    /**
     * Writes the value wrapped in the type prefix and suffix of the given
     * type serializer.
     */
    @Override
    @SuppressWarnings("resource")
    public final void serializeWithType(T value, JsonGenerator gen, SerializerProvider provider,
            TypeSerializer typeSer)
    {
        // Prefix, contents and suffix must be written in this order; the current value is set
        // before the contents so it is available while they are written.
        typeSer.writeTypePrefixForArray(value, gen);
    	gen.setCurrentValue(value);
    	serializeContents(value, gen, provider);
        typeSer.writeTypeSuffixForArray(value, gen);
    }

    /**
     * Finds the serializer for the given runtime type and remembers it in the
     * dynamic serializers.
     */
    public final Handler3<Object> findAndAddSerializer(PropertySerializerMap serializers,
            Class<?> type, SerializerProvider provider)
    {
    	Handler3<Object> ser = provider.findValueSerializer(type, property);
        PropertySerializerMap map = serializers.newWith(type, ser);
        // The field is replaced only when newWith produced a different map.
        if (serializers != map) {
            dynamicSerializers = map;
        }
        return ser;
    }
}
