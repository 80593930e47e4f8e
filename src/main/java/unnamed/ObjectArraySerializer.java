/*
 * Writes Java object arrays as JSON arrays one element at a time, picking element serializers in
 * one of three ways. createContextual runs per property and returns either this instance or a copy
 * that holds the property, a resolved element serializer, a property-specific type serializer and
 * the single-element unwrapping setting. serialize decides whether to write the array brackets,
 * then serializeContents writes the elements. It uses a fixed element serializer when one is
 * known; otherwise it looks up a serializer for each element's runtime class and caches it in
 * _dynamicSerializers, the one field this class reassigns outside its constructors. Any non-I/O
 * failure is unwrapped and rethrown with the element index in its path.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Separate serializer used for typed arrays, which all extend {@code Object[]}
 * (but whose component types are not necessarily {@code Object}s).
 */
@StdImplementation
public final class ObjectArraySerializer extends BaseArraySerializer<Object[]>
{
    /**
     * Declared type of the array elements.
     */
    public final Key _elementType;

    /**
     * Type serializer applied to each element, if any.
     */
    public final TypeSerializer _valueTypeSerializer;

    /**
     * When true, the declared element type is trusted for all elements, so createContextual may
     * fetch one serializer for it up front instead of resolving each runtime class.
     */
    public final boolean _staticTyping;

    // Serializers found at runtime for element classes
    public SerializerMap _dynamicSerializers;

    /**
     * May be null, in which case each element's runtime class picks its serializer during
     * serializeContents.
     */
    public ValueSerializer<Object> _elementSerializer;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    public ObjectArraySerializer(Key jp, boolean staticTyping, TypeSerializer vts,
                                 ValueSerializer<Object> elemSer)
    {
        super(Object[].class);
        _elementType = jp;
        _staticTyping = staticTyping;
        _valueTypeSerializer = vts;
        // The class cache starts empty and grows lazily while arrays are written.
        _dynamicSerializers = SerializerMap.Empty.INSTANCE;
        _elementSerializer = elemSer;
    }

    /**
     * Constructor used for contextualization
     */
    public ObjectArraySerializer(ObjectArraySerializer src,
                                 BeanProperty property,
                                 TypeSerializer vts,
                                 ValueSerializer<?> elemSer,
                                 Boolean unwrapSingle)
    {
        super(src, property, unwrapSingle);
        _elementType = src._elementType;
        _valueTypeSerializer = vts;
        _staticTyping = src._staticTyping;
        // The contextual copy shares the cache the source has gathered so far.
        _dynamicSerializers = src._dynamicSerializers;
        _elementSerializer = (ValueSerializer<Object>) elemSer;
    }

    @Override
    public final ContainerSerializer<?> withValueTypeSerializer(TypeSerializer vts) {
        // Builds from the base constructor, so the returned instance starts with an empty class
        // cache.
        return new ObjectArraySerializer(_elementType, _staticTyping, vts, _elementSerializer);
    }

    @Override
    public final ValueSerializer<?> withResolved(BeanProperty prop, Boolean unwrapSingle)
    {
        // Keeps the element and type serializers and swaps in only the property and the unwrapping
        // setting.
        return new ObjectArraySerializer(this,
                prop, _valueTypeSerializer, _elementSerializer, unwrapSingle);
    }

    /*
    /**********************************************************
    /* Post-construction handling
    /**********************************************************
     */

    @Override
    public final ValueSerializer<?> createContextual(SerializerProvider serializers,
            BeanProperty property)
    {
        // A property-specific type serializer is derived first so it can be compared with the
        // current one further down.
        TypeSerializer vts = _valueTypeSerializer;
        if (vts != null) {
            vts = vts.forProperty(property);
        }
        // and then see if we can find a more specific serializer:
        ValueSerializer<?> ser = null;
        // An element serializer named by an annotation on the property's member takes priority
        // over the one this instance already holds.
        if (property != null) {
            AnnotatedMember mem = property.getMember();
            final AnnotationIntrospector intr = serializers.getAnnotationIntrospector();
            
            if (mem != null) {
                Object serDef = intr.findContentSerializer(mem);
                if (serDef != null) {
                    ser = serializers.serializerInstance(serDef);
                }
            }
        }
        Boolean unwrapSingle = null;
        // The property's format can force single-element unwrapping on or off. Leaving it null
        // defers the choice to the provider feature when serialize runs.
        JsonFormat.Value format = findFormatOverrides(serializers, property, _handledType);
        if (format != null) {
            unwrapSingle = format.getFeature(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED);
        }
        // Also, we will still need element serializer; if not locally defined, from provider config:
        ValueSerializer<?> elementSer = ser;
        if (elementSer == null) {
            elementSer = _elementSerializer;
        }
        // Converters declared for the property may wrap the chosen serializer, and the result can
        // still be null.
        elementSer = findContextualConvertingSerializer(serializers, property, elementSer);
        if (elementSer == null) { // no annotated type, get standard one
            // With no serializer yet, one is fetched for the declared type only under static
            // typing and only when that type is not Object. Otherwise resolution waits for each
            // element's runtime class.
            if (_elementType != null
                    && _staticTyping && !_elementType.isJavaLangObject()) {
                elementSer = serializers.findValueSerializer(_elementType, property);
            }
        } else {
            elementSer = serializers.handleSecondaryContextualization(elementSer, property);
        }
        // Identity comparison against the current settings; when nothing changed, the same
        // instance is returned and no copy is allocated.
        if ((_property == property)
                && (_elementSerializer == elementSer)
                && (_valueTypeSerializer == vts)
                && (_unwrapSingle == unwrapSingle)
        ) {
            return this;
        }
        return new ObjectArraySerializer(this,
                property, vts, elementSer, unwrapSingle);
    }

    @Override
    public final boolean isEmpty(SerializerProvider prov, Object value) {
        // A null reference and a zero-length array both count as empty.
        Object[] array = (Object[]) value;
        return (array == null) || (array.length == 0);
    }

    @Override
    public final void serialize(Object value, JsonGenerator g, SerializerProvider provider) throws IOException
    {
        // Unlike isEmpty, this does not accept a null value: reading its length throws
        // NullPointerException.
        final Object[] array = (Object[]) value;
        final int len = array.length;
        // Only a one-element array can be unwrapped. An explicit TRUE always unwraps, an explicit
        // FALSE never does, and null defers to the provider's feature flag. For example, an array
        // holding just "a" with the feature on is written as "a" instead of ["a"].
        if (len == 1) {
            if (((_unwrapSingle == null) &&
                    provider.isEnabled(SerializationFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED))
                            || (_unwrapSingle == Boolean.TRUE)) {
                serializeContents(array, g, provider);
                return;
            }
        }
        g.writeStartArray();
        serializeContents(array, g, provider);
        g.writeEndArray();
    }

    @Override
    public final void serializeContents(Object[] value, JsonGenerator gen, SerializerProvider provider) throws IOException
    {
        // The index lives outside the loops so each catch block can report which element failed.
        int i = 0, len = value.length;
        // A zero-length array writes no elements, and serialize still writes the empty brackets
        // around it.
        if (len == 0) {
            return;
        }
        Object elem = null;

        // Known element serializer: use it for every element
        final ValueSerializer<Object> elementSer = _elementSerializer;
        // The type serializer is read once into a local, and when it is set each element is
        // written with type information.
        if (elementSer != null) {
            final TypeSerializer typeSer = _valueTypeSerializer;
            for (; i < len; ++i) {
                try {
                    elem = value[i];
                    // Null elements go through the provider's null handling rather than through
                    // the element serializer.
                    if (elem == null) {
                        provider.defaultSerializeNull(gen);
                    } else if (typeSer == null) {
                        elementSer.serialize(elem, gen, provider);
                    } else {
                        elementSer.serializeWithType(elem, gen, provider, typeSer);
                    }
                } catch (IOException ioe) {
                    throw ioe;
                } catch (Exception e) {
                    Throwable t = e;
                    // Reflection wrappers are peeled off so the rethrown error reports the real
                    // cause. For example, an InvocationTargetException around an
                    // IllegalStateException ends at the latter.
                    while (t instanceof InvocationTargetException && t.getCause() != null) {
                        t = t.getCause();
                    }
                    // Errors should just be passed as is
                    if (t instanceof Error) {
                        throw (Error) t;
                    }
                    // Records the failing element and its index in the exception path, so a
                    // failure at value[2] is reported at index 2.
                    throw JsonMappingException.wrapWithPath(t, elem, i);
                }
            }
            return;
        }

        // Typed elements: look up serializers by runtime class
        final TypeSerializer vts = _valueTypeSerializer;
        // Reached only when no fixed serializer exists, so every non-null element is written with
        // type information.
        if (vts != null) {
            try {
                SerializerMap serializers = _dynamicSerializers;
                for (; i < len; ++i) {
                    elem = value[i];
                    if (elem == null) {
                        provider.defaultSerializeNull(gen);
                        continue;
                    }
                    Class<?> elementClass = elem.getClass();
                    // A cache hit skips the lookup; on a miss the provider resolves the runtime
                    // class against the current property.
                    ValueSerializer<Object> serializer = serializers.serializerFor(elementClass);
                    if (serializer == null) {
                        serializer = provider.findSerializerForClass(elementClass, _property);
                        SerializerMap newSerializers = serializers.newWith(elementClass, serializer);
                        // newWith may hand back the same map, so the field is replaced only when a
                        // different map comes back.
                        if (serializers != newSerializers) {
                            _dynamicSerializers = newSerializers;
                        }
                    }
                    serializer.serializeWithType(elem, gen, provider, vts);
                }
                return;
            } catch (IOException ioe) {
                throw ioe;
            } catch (Exception e) {
                Throwable t = e;
                while (t instanceof InvocationTargetException && t.getCause() != null) {
                    t = t.getCause();
                }
                // Errors should just be passed as is
                if (t instanceof Error) {
                    throw (Error) t;
                }
                throw JsonMappingException.wrapWithPath(t, elem, i);
            }
        }

        // Without a fixed or a type serializer, elements are written without type information,
        // using serializers resolved per runtime class.
        try {
            SerializerMap serializers = _dynamicSerializers;
            for (; i < len; ++i) {
                elem = value[i];
                if (elem == null) {
                    provider.defaultSerializeNull(gen);
                    continue;
                }
                Class<?> elementClass = elem.getClass();
                ValueSerializer<Object> serializer = serializers.serializerFor(elementClass);
                if (serializer == null) {
                    // For a declared type with generic parameters, the runtime class is
                    // specialized against it so the type arguments carry over. For example, an
                    // ArrayList element declared as List<String> resolves as ArrayList<String>.
                    if (_elementType.hasGenericTypes()) {
                        SerializerMap.SerializerAndMap result = serializers.findAndAddSecondarySerializer(
                                provider.constructSpecializedType(_elementType, elementClass), provider, _property);
                        if (serializers != result.map) {
                            _dynamicSerializers = result.map;
                        }
                        serializer = result.serializer;
                    } else {
                        // Without generic parameters, the plain runtime class is enough to find
                        // the serializer.
                        serializer = provider.findSerializerForClass(elementClass, _property);
                        SerializerMap newSerializers = serializers.newWith(elementClass, serializer);
                        if (serializers != newSerializers) {
                            _dynamicSerializers = newSerializers;
                        }
                    }
                }
                serializer.serialize(elem, gen, provider);
            }
        } catch (IOException ioe) {
            throw ioe;
        } catch (Exception e) {
            Throwable t = e;
            while (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            // Errors should just be passed as is
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw JsonMappingException.wrapWithPath(t, elem, i);
        }
    }
}
