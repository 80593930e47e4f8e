/*
 * Writes a Map as a JSON object, one field per entry, and picks one of three entry loops on each
 * call: one that drops null or empty values under an inclusion rule, one that applies a single
 * fixed value serializer, and one that finds a serializer from each value's runtime class.
 * Serializers found at run time are cached in _dynamicSerializers. That cache map is replaced
 * rather than changed, so each loop re-reads the field after a lookup. createRenderer fits an
 * instance to a property from annotations and configuration by layering copies, and construct
 * builds the starting instance.
 */
package unnamed;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

@StandardImpl
public final class MapSerializer extends ContainerSerializer
    implements RendererFactory {
    
    /**
     * Placeholder type used for both key and value when construct receives no map type.
     */
    public static final SimpleKey NO_TYPE = (SimpleKey) KeyFactory.unknownKey();
    
    public final Key _keyType;
    
    public final Key _valueType;
    
    public final boolean _staticTyping;
    
    public final boolean _sortKeys;
    
    /**
     * When non-null, every value is written with type information, and serializeFields and
     * serializeFieldsFiltered hand the work to serializeTypedFields.
     */
    public final TypeSerializer _valueTypeSerializer;
    
    /**
     * Content inclusion rule; null or ALWAYS means no filtering is configured, and serialize turns
     * null into NON_NULL unless WRITE_NULL_MAP_VALUES is enabled.
     */
    public final Object _valueInclusion;
    
    /**
     * An empty set is stored as null, and each loop tests contains only when this is non-null.
     */
    public final Set<String> _ignoredEntries;
    
    public Handler3<Object> _keySerializer;
    
    /**
     * Fixed serializer for every value; when null, a serializer is looked up for each value's
     * class.
     */
    public Handler3<Object> _valueSerializer;
    
    /**
     * Cache from value class to serializer; adding to it returns a map object, and the field is
     * replaced only when that object differs from the one held.
     */
    public DynamicSerializerMap _dynamicSerializers;
    
    /**
     * Holds a filter id from createRenderer or the content value passed to construct; serialize
     * and serializeWithType hand any non-null value to reportSuppressable before writing entries.
     */
    public final Object _suppressableValue;
    
    public final Property _property;
    
    public MapSerializer(Set<String> ignoredEntries,
            Key keyType, Key valueType, boolean staticTyping,
            TypeSerializer vts,
            Handler3<?> keySerializer, Handler3<?> valueSerializer)
    {
        super(Map.class, false);
        _ignoredEntries = (ignoredEntries == null || ignoredEntries.isEmpty()) ? null : ignoredEntries;
        _keyType = keyType;
        _valueType = valueType;
        _staticTyping = staticTyping;
        _valueTypeSerializer = vts;
        _keySerializer = (Handler3<Object>) keySerializer;
        _valueSerializer = (Handler3<Object>) valueSerializer;
        _dynamicSerializers = DynamicSerializerMap.Empty.INSTANCE;
        _property = null;
        _suppressableValue = null;
        _sortKeys = false;
        _valueInclusion = null;
    }
    
    public MapSerializer(MapSerializer src, Property property,
            Handler3<?> keySer, Handler3<?> valueSer, Set<String> ignored)
    {
        super(Map.class, false);
        _ignoredEntries = (ignored == null || ignored.isEmpty()) ? null : ignored;
        
        _keyType = src._keyType;
        _valueType = src._valueType;
        _staticTyping = src._staticTyping;
        _valueTypeSerializer = src._valueTypeSerializer;
        _keySerializer = (Handler3<Object>) keySer;
        _valueSerializer = (Handler3<Object>) valueSer;
        _dynamicSerializers = src._dynamicSerializers;
        
        _property = property;
        _suppressableValue = src._suppressableValue;
        _sortKeys = src._sortKeys;
        _valueInclusion = src._valueInclusion;
    }
    
    /**
     * Copy that swaps the type serializer and sets the content inclusion from its third argument;
     * NON_ABSENT becomes NON_EMPTY for reference value types and NON_NULL otherwise, while
     * _suppressableValue is kept from src.
     */
    public MapSerializer(MapSerializer src, TypeSerializer vts, Object suppressableValue) {
        super(Map.class, false);
        _ignoredEntries = src._ignoredEntries;
        
        _keyType = src._keyType;
        _valueType = src._valueType;
        _staticTyping = src._staticTyping;
        
        _valueTypeSerializer = vts;
        _keySerializer = src._keySerializer;
        _valueSerializer = src._valueSerializer;
        _dynamicSerializers = src._dynamicSerializers;
        _property = src._property;
        _suppressableValue = src._suppressableValue;
        _sortKeys = src._sortKeys;
        if (suppressableValue == Inclusion.Include.NON_ABSENT) {
            suppressableValue = _valueType.isReferenceType() ?
                            Inclusion.Include.NON_EMPTY : Inclusion.Include.NON_NULL;
        }
        this._valueInclusion = suppressableValue;
    }
    
    /**
     * Copy that replaces _suppressableValue and the sort flag and keeps everything else, including
     * the inclusion rule.
     */
    public MapSerializer(MapSerializer src, Object suppressableValue, boolean sortKeys)
    {
        super(Map.class, false);
        _ignoredEntries = src._ignoredEntries;
        
        _keyType = src._keyType;
        _valueType = src._valueType;
        _staticTyping = src._staticTyping;
        
        _valueTypeSerializer = src._valueTypeSerializer;
        _keySerializer = src._keySerializer;
        _valueSerializer = src._valueSerializer;
        _dynamicSerializers = src._dynamicSerializers;
        _property = src._property;
        _suppressableValue = suppressableValue;
        _sortKeys = sortKeys;
        
        _valueInclusion = src._valueInclusion;
    }


    public static MapSerializer construct(Set<String> ignoredEntries,
            Key mapType, boolean staticValueType,
            TypeSerializer vts,
            Handler3<Object> keySerializer, Handler3<Object> valueSerializer, Object contentValueSuppressable)
    {
        Key keyType, valueType;
        if (mapType == null) {
            keyType = valueType = NO_TYPE;
        } else {
            keyType = mapType.getKeyType();
            valueType = mapType.getContentType();
        }
        // Static value typing is dropped when the value type is Object; when it was not requested,
        // it is switched on if the value type reports itself final.
        if (staticValueType) {
            if (valueType.rawClass == Object.class) {
                staticValueType = false;
            }
        } else {
            if (valueType != null) {
                staticValueType = valueType.isFinal();
            }
        }

        MapSerializer ser = new MapSerializer(ignoredEntries,
                keyType, valueType, staticValueType,
                vts, keySerializer, valueSerializer);
        // A content suppressable value is applied through the copy constructor that sets
        // _suppressableValue, with key sorting turned off.
        if (contentValueSuppressable != null) {
            ser.verifyNoOverride();
            ser = new MapSerializer(ser, contentValueSuppressable, false);
        }
        return ser;
    }
    
    @Override
    public final boolean isEmpty(SerializerProvider prov, Object value)
    {
        Map<?,?> m = (Map<?,?>) value;
        if ((m == null) || m.isEmpty()) {
            return true;
        }
        // Without a content inclusion rule (null or ALWAYS), any non-empty map counts as
        // non-empty. Otherwise the map is empty only when every non-null value is empty for its
        // serializer, so a map holding only nulls counts as empty.
        Object supp = _valueInclusion;
        if ((supp == null) || (supp == Inclusion.Include.ALWAYS)) {
            return false;
        }
        Handler3<Object> valueSer = _valueSerializer;
        if (valueSer != null) {
            for (Object entry : m.values()) {
                if ((entry != null) && !valueSer.isEmpty(prov, entry)) {
                    return false;
                }
            }
        } else {
            DynamicSerializerMap dynamicSerializers = _dynamicSerializers;
            for (Object entry : m.values()) {
                if (entry == null) continue;

                Class<?> cc = entry.getClass();
                Handler3<Object> ser = dynamicSerializers.serializerFor(cc);
                // A failed serializer lookup counts as a non-empty value; the error does not
                // propagate.
                if (ser == null) {
                    try {
                        ser = lookupAndCacheSerializer(dynamicSerializers, cc, prov);
                    } catch (MappingException e) {
                        return false;
                    }
                    // Re-read because the lookup may have stored a new cache map.
                    dynamicSerializers = _dynamicSerializers;
                }
                if (!ser.isEmpty(prov, entry)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final Handler3<Object> lookupAndCacheSerializer(DynamicSerializerMap serializers, Class<?> valueClass, SerializerProvider provider)
            throws MappingException
    {
        // Looks up a serializer for the exact runtime class, adds it to the given cache snapshot,
        // and publishes the new map only when it differs from that snapshot.
        Handler3<Object> ser = provider.findClassSerializer(valueClass, _property);
        DynamicSerializerMap newMap = serializers.newWith(valueClass, ser);
        if (serializers != newMap) {
            _dynamicSerializers = newMap;
        }
        return ser;
    }
    
    public final void serializeFields(Map<?,?> value, JsonGenerator jgen, SerializerProvider provider)
            throws IOException
    {
        if (_valueTypeSerializer != null) {
            serializeTypedFields(value, jgen, provider, null);
            return;
        }
        final Handler3<Object> keySerializer = _keySerializer;
        final Set<String> ignored = _ignoredEntries;
        DynamicSerializerMap serializers = _dynamicSerializers;
        for (Map.Entry<?,?> entry : value.entrySet()) {
            
            Object valueElem = entry.getValue();
            final Object keyElem = entry.getKey();
            // A null key goes to the provider's null-key serializer and is never checked against
            // the ignore set; an ignored non-null key is skipped before anything is written.
            if (keyElem == null) {
                provider.nullKeySerializer.serialize(null, jgen, provider);
            } else {
                
                if ((ignored != null) && ignored.contains(keyElem)) continue;
                keySerializer.serialize(keyElem, jgen, provider);
            }
            // Null values are still written, as JSON null after their key.
            if (valueElem == null) {
                provider.serializeNull(jgen);
                continue;
            }
            
            Handler3<Object> ser = _valueSerializer;
            if (ser == null) {
                Class<?> cc = valueElem.getClass();
                if ((ser = serializers.serializerFor(cc)) == null) {
                    // Generic value types are specialised to the runtime class before the lookup;
                    // other types go through lookupAndCacheSerializer by class alone.
                    if (_valueType.hasGenericTypes()) {
                        
                        DynamicSerializerMap.Result result = serializers.findAndAddSerializer(
                                provider.specialize(_valueType, cc),
                                provider, _property);
                        if (serializers != result.map) {
                            _dynamicSerializers = result.map;
                        }
                        ser = result.serializer;
                        
                    } else {
                        ser = lookupAndCacheSerializer(serializers, cc, provider);
                    }
                    // Refreshes the local snapshot so later entries of the same class hit the
                    // cache.
                    serializers = _dynamicSerializers;
                }
            }
            try {
                ser.serialize(valueElem, jgen, provider);
            } catch (Exception e) {
                wrapException(provider, e, value, Strings.concat("", keyElem));
                throw null;
            }
        }
    }
    
    public final void serializeFieldsUsing(Map<?,?> value, JsonGenerator jgen, SerializerProvider provider,
            Handler3<Object> ser)
            throws IOException
    {
        final Handler3<Object> keySerializer = _keySerializer;
        final Set<String> ignored = _ignoredEntries;
        final TypeSerializer typeSer = _valueTypeSerializer;
        for (Map.Entry<?,?> entry : value.entrySet()) {
            
            final Object keyElem = entry.getKey();
            // Here the ignore check comes first, so a null key is also skipped when the ignore set
            // contains null.
            if ((ignored != null) && ignored.contains(keyElem)) continue;
            if (keyElem == null) {
                provider.nullKeySerializer.serialize(null, jgen, provider);
            } else {
                keySerializer.serialize(keyElem, jgen, provider);
            }
            Object valueElem = entry.getValue();
            if (valueElem == null) {
                provider.serializeNull(jgen);
                continue;
            }

            try {
                // With a type serializer every value carries type information; the same fixed
                // serializer is used for all values either way.
                if (typeSer == null) {
                    ser.serialize(valueElem, jgen, provider);
                } else {
                    ser.serializeWithType(valueElem, jgen, provider, typeSer);
                }
            } catch (Exception e) {
                wrapException(provider, e, value, Strings.concat("", keyElem));
                throw null;
            }
        }
    }

    public final void serializeFieldsFiltered(Map<?,?> value, JsonGenerator jgen, SerializerProvider provider,
            Object valueInclusion)
            throws IOException
    {
        if (_valueTypeSerializer != null) {
            serializeTypedFields(value, jgen, provider, valueInclusion);
            return;
        }
        final Set<String> ignored = _ignoredEntries;
        DynamicSerializerMap serializers = _dynamicSerializers;
        for (Map.Entry<?,?> entry : value.entrySet()) {
            Handler3<Object> keySerializer;
            final Object keyElem = entry.getKey();
            if (keyElem == null) {
                keySerializer = provider.nullKeySerializer;
            } else {
                
                if ((ignored != null) && ignored.contains(keyElem)) continue;
                keySerializer = _keySerializer;
            }

            Object valueElem = entry.getValue();
            // Null values are dropped together with their key, because the key is only written
            // alongside a value.
            if (valueElem == null) {
                continue;
            }
            
            Handler3<Object> ser = _valueSerializer;
            if (ser == null) {
                Class<?> cc = valueElem.getClass();
                if ((ser = serializers.serializerFor(cc)) == null) {
                    if (_valueType.hasGenericTypes()) {
                        
                        DynamicSerializerMap.Result result = serializers.findAndAddSerializer(
                                provider.specialize(_valueType, cc),
                                provider, _property);
                        if (serializers != result.map) {
                            _dynamicSerializers = result.map;
                        }
                        ser = result.serializer;
                        
                    } else {
                        ser = lookupAndCacheSerializer(serializers, cc, provider);
                    }
                    serializers = _dynamicSerializers;
                }
            }
            // Under NON_EMPTY, a value that its serializer reports as empty is skipped with its
            // key; every other rule drops only nulls in this loop.
            if (valueInclusion == Inclusion.Include.NON_EMPTY) {
                if (ser.isEmpty(provider, valueElem)) {
                    continue;
                }
            }
            try {
                // Key and value are written inside the same try, so a failure in either is wrapped
                // with the map and the key text.
                keySerializer.serialize(keyElem, jgen, provider);
                ser.serialize(valueElem, jgen, provider);
            } catch (Exception e) {
                wrapException(provider, e, value, Strings.concat("", keyElem));
                throw null;
            }
        }
    }
    
    public final void serializeTypedFields(Map<?,?> value, JsonGenerator jgen, SerializerProvider provider,
            Object valueInclusion)
            throws IOException
    {
        final Set<String> ignored = _ignoredEntries;
        DynamicSerializerMap serializers = _dynamicSerializers;
        Handler3<Object> ser;
        for (Map.Entry<?,?> entry : value.entrySet()) {
            Handler3<Object> keySerializer;
            final Object keyElem = entry.getKey();
        
            if (keyElem == null) {
                keySerializer = provider.nullKeySerializer;
            } else {
                
                if ((ignored != null) && ignored.contains(keyElem)) continue;
                keySerializer = _keySerializer;
            }

            Object valueElem = entry.getValue();
            if (valueElem == null) {
                // A null value is skipped when any inclusion rule is given; otherwise the
                // provider's null-value serializer writes it with type handling.
                if (valueInclusion != null) {
                    continue;
                }
                ser = provider.nullValueSerializer;
            } else {
                Class<?> cc = valueElem.getClass();
                if ((ser = serializers.serializerFor(cc)) == null) {
                    if (_valueType.hasGenericTypes()) {
                        
                        DynamicSerializerMap.Result result = serializers.findAndAddSerializer(
                                provider.specialize(_valueType, cc),
                               provider, _property);
                        if (serializers != result.map) {
                            _dynamicSerializers = result.map;
                        }
                        ser = result.serializer;
                        
                    } else {
                        ser = lookupAndCacheSerializer(serializers, cc, provider);
                    }
                    serializers = _dynamicSerializers;
                }
                if (valueInclusion == Inclusion.Include.NON_EMPTY) {
                    if (ser.isEmpty(provider, valueElem)) {
                        continue;
                    }
                }
            }
            // The key is written outside the try, so key failures propagate unwrapped, while value
            // failures are wrapped with the key text.
            keySerializer.serialize(keyElem, jgen, provider);
            try {
                ser.serializeWithType(valueElem, jgen, provider, _valueTypeSerializer);
            } catch (Exception e) {
                wrapException(provider, e, value, Strings.concat("", keyElem));
                throw null;
            }
        }
    }
    
    @Override
    public final void serialize(Object vvalue, JsonGenerator gen, SerializerProvider provider)
            throws IOException
    {
        final Map<?,?> value = (Map<?,?>) vvalue;
        gen.writeStartObject(value);
        if (!value.isEmpty()) {
            Object valueInclusion = _valueInclusion;
            // ALWAYS turns filtering off, and a missing rule becomes NON_NULL unless
            // WRITE_NULL_MAP_VALUES is on. Example: with no rule and the feature off, the map
            // {a=1, b=null} goes through serializeFieldsFiltered and only a is written.
            if (valueInclusion == Inclusion.Include.ALWAYS) { 
                valueInclusion = null;
            } else if (valueInclusion == null) { 
                
                if (!provider.isEnabled(Feature.WRITE_NULL_MAP_VALUES)) {
                    valueInclusion = Inclusion.Include.NON_NULL;
                }
            }
            final Map<?,?> fv;
            // Sorting copies the entries into a TreeMap in the keys' natural order, so the keys
            // must be mutually Comparable and non-null; a map that is already a SortedMap keeps
            // its own order.
            if ((_sortKeys || provider.isEnabled(Feature.ORDER_MAP_ENTRIES_BY_KEYS))
                    && !(value instanceof SortedMap)) {
                fv = new TreeMap<Object,Object>(value);
            } else {
                fv = value;
            }
            final Object supp = _suppressableValue;
            if (supp != null) {
                reportSuppressable(provider, supp);
                throw null;
            }
            // Loop choice: filtering comes first, then a fixed value serializer, then a lookup for
            // each value class.
            if (valueInclusion != null) {
                serializeFieldsFiltered(fv, gen, provider, valueInclusion);
            } else if (_valueSerializer != null) {
                serializeFieldsUsing(fv, gen, provider, _valueSerializer);
            } else {
                serializeFields(fv, gen, provider);
            }
        }
        gen.writeEndObject();
    }

    @Override
    public final void serializeWithType(Object vvalue, JsonGenerator gen, SerializerProvider provider,
            TypeSerializer typeSer0)
            throws IOException
    {
        final Map<?,?> value = (Map<?,?>) vvalue;

        // Same flow as serialize, except that the type serializer's prefix and suffix open and
        // close the object, so type information surrounds the entries.
        typeSer0.writeTypePrefix(value, gen);
        gen.setCurrentValue(value);
        if (!value.isEmpty()) {
            Object valueInclusion = _valueInclusion;
            if (valueInclusion == Inclusion.Include.ALWAYS) { 
                valueInclusion = null;
            } else if (valueInclusion == null) { 
                
                if (!provider.isEnabled(Feature.WRITE_NULL_MAP_VALUES)) {
                    valueInclusion = Inclusion.Include.NON_NULL;
                }
            }
            final Map<?,?> fv;
            if ((_sortKeys || provider.isEnabled(Feature.ORDER_MAP_ENTRIES_BY_KEYS))
                    && !(value instanceof SortedMap)) {
                fv = new TreeMap<Object,Object>(value);
            } else {
                fv = value;
            }
            final Object supp = _suppressableValue;
            if (supp != null) {
                reportSuppressable(provider, supp);
                throw null;
            }
            if (valueInclusion != null) {
                serializeFieldsFiltered(fv, gen, provider, valueInclusion);
            } else if (_valueSerializer != null) {
                serializeFieldsUsing(fv, gen, provider, _valueSerializer);
            } else {
                serializeFields(fv, gen, provider);
            }
        }
        typeSer0.writeTypeSuffix(value, gen);
    }

    @Override
    public final Handler3<?> createRenderer(SerializerProvider serializerProvider, Property property) {
        // Property annotations are read only when both an introspector and a property member
        // exist; without a property, the configuration's default inclusion supplies the content
        // rule.
        final AnnotationIntrospector intr = serializerProvider.getAnnotationIntrospector();
        final Member propertyAccessor = property == null ? null : property.getMember();
        Handler3<?> ser = null;
        Handler3<?> keySer = null;
        Object suppressableValue = _valueInclusion;
        Set<String> ignored = _ignoredEntries;
        boolean sortByKeys = false;

        if ((intr!=null) && (propertyAccessor != null)) {
            Object keyEdm = intr.findKeySerializer(propertyAccessor);
            if (keyEdm != null) {
                keySer = serializerProvider.serializerInstance(keyEdm);
            }
            Object serDef = intr.findContentSerializer(propertyAccessor);
            if (serDef != null) {
                ser = serializerProvider.serializerInstance(serDef);
            }
        }
        Inclusion.Include inclV = (property == null ? serializerProvider.config.defaultInclusion
                : property.findInclusion(serializerProvider.config, Map.class)).contentInclusion;
        // USE_DEFAULTS or a missing content inclusion keeps the current rule.
        if (inclV != null && inclV != Inclusion.Include.USE_DEFAULTS) {
            suppressableValue = inclV;
        }
        Handler3<?> vser = findValueSerializerOverride(serializerProvider, property,
                ser == null ? this._valueSerializer : ser);
        // With no override, a value serializer is resolved up front only for static typing of a
        // non-Object value type; otherwise it stays null and values are looked up by class at
        // write time.
        if (vser == null) {
            if (_staticTyping) {
                if (!_valueType.isJavaLangObject()) {
                    vser = serializerProvider.findValueSerializer(_valueType, property);
                }
            }
        } else {
            
            vser = serializerProvider.contextualize(vser, property);
        }
        keySer = keySer == null ? _keySerializer : keySer;
        // Key serializer precedence: the annotation, then the existing one, both contextualised;
        // only when neither exists does the provider find one for _keyType.
        keySer = keySer == null ? serializerProvider.findKeySerializer(_keyType, property) : serializerProvider.contextualize(keySer, property);
        if (intr != null && propertyAccessor != null) {
            
            IgnoredProperties.TypeIgnore featureConfig = intr.findIgnoredProperties(propertyAccessor);
            if (featureConfig != null) {
                Set<String> newIgnored = featureConfig.getIgnored();
                if (newIgnored != null && !newIgnored.isEmpty()) {
                    // The union is built in a fresh HashSet, so the set shared with this instance
                    // is never changed.
                    if (ignored == null) {
                        ignored = new HashSet<String>();
                    } else {
                        ignored = new HashSet<String>(ignored);
                    }
                    for (String str : newIgnored) {
                        ignored.add(str);
                    }
                }
            }
            Boolean b = intr.findSortKeys(propertyAccessor);
            if (b != null) {
                // A sort-keys annotation can only turn sorting on; the format override below can
                // set it either way and takes precedence.
                if (b) {
                    sortByKeys = true;
                }
            }
        }
        FormatSpec.SortConfig sortOverride = findFormatOverrides(serializerProvider,
                property, Map.class);

        if (sortOverride != null) {
            Boolean b = sortOverride.getFeature(FormatSpec.SortFeature.WRITE_SORTED_MAP_ENTRIES);
            if (b != null) {
                sortByKeys = b;
            }
        }
        verifyNoOverride();

        // Copies are layered: property, serializers and ignored keys first, then sorting, then
        // content inclusion, then filter id, each later copy made only when its value differs.
        MapSerializer mser = new MapSerializer(this, property, keySer, vser, ignored);

        if (sortByKeys != mser._sortKeys) {
            mser = new MapSerializer(mser, _suppressableValue, sortByKeys);
        }

        // A new rule is applied only if it differs from both the original's rule and the copy's
        // current rule.
        if (suppressableValue != _valueInclusion && suppressableValue != mser._valueInclusion) {
            mser.verifyNoOverride();
            mser = new MapSerializer(mser, mser._valueTypeSerializer, suppressableValue);
        }

        if (property != null) {
            Member field = property.getMember();
            if (field != null) {
                // A filter id from the property's member replaces _suppressableValue when it
                // differs.
                Object newSuppressable = intr.findFilterId(field);
                if (newSuppressable != null) {
                    if (mser._suppressableValue != newSuppressable) {
                        mser.verifyNoOverride();
                        mser = new MapSerializer(mser, newSuppressable, mser._sortKeys);
                    }
                }
            }
        }
        return mser;
    }

    @Override
    public final ContainerSerializer withValueTypeSerializer(TypeSerializer vts)
    {
        // The same type serializer returns this; otherwise the copy passes null as the inclusion
        // argument, so it carries no content inclusion rule.
        if (_valueTypeSerializer == vts) {
            return this;
        }
        
        verifyNoOverride();
        return new MapSerializer(this, vts, null);
    }

    public final void verifyNoOverride() {
        if (MapSerializer.class != MapSerializer.class) {
            throw new IllegalStateException(ClassMessages.appendClassName(MapSerializer.class, new StringBuilder("Missing override in class ")));
        }
    }
}
