/*
 * Writes a Map.Entry as a JSON object holding one field, with the key as the field name and the
 * value as its content. createRenderer resolves key and value serializers for a property and
 * returns a configured copy. serialize and serializeWithType open the object, or write the type
 * prefix, and then pick one of two paths. With a fixed value serializer they call
 * serializeWithValueSerializer. Otherwise serializeDynamic looks up a serializer by the value's
 * runtime class and caches it in dynamicSerializers. Copies share key and value types and the
 * cache, but each copy can hold its own serializers.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

@SerializerMarker
public final class MapEntrySerializer extends BaseSerializer implements RendererFactory {
   /**
    * keyType and valueType are the declared entry types. They guide lookups when no explicit
    * serializer is set.
    */
   public final Key keyType;
   public final Key valueType;
   public final boolean staticValueType;
   public final TypeSerializer typeSerializer;
   public final BeanProperty property;
   /**
    * keySerializer and valueSerializer stay null until createRenderer or a copy constructor
    * supplies them.
    */
   public Handler3<Object> keySerializer;
   public Handler3<Object> valueSerializer;
   /**
    * Cache from runtime value class to serializer. It is replaced with a new instance as classes
    * are added and never changed in place.
    */
   public DynamicSerializers dynamicSerializers;

   public MapEntrySerializer(Key type, Key keyType, Key valueType, boolean staticValueType, TypeSerializer typeSerializer) {
      super(type);
      this.keyType = keyType;
      this.valueType = valueType;
      this.staticValueType = staticValueType;
      this.typeSerializer = typeSerializer;
      this.property = null;
      this.dynamicSerializers = DynamicSerializers.Empty.INSTANCE;
   }

   @Override
   public final Handler3<?> createRenderer(SerializerProvider serializers, BeanProperty property) {
      // Annotations on the property's member can name explicit key and content serializers. These
      // take priority over the ones already held.
      AnnotationIntrospector ai = serializers.getAnnotationIntrospector();
      Handler3 ser = null;
      AnnotatedMember mbr;
      if (property == null) {
         mbr = null;
      } else {
         mbr = property.getMember();
      }

      Handler3 keySer;
      if (mbr != null && ai != null) {
         Object keySerDef = ai.findKeySerializerClass(mbr);
         if (keySerDef != null) {
            keySer = serializers.serializerInstance(keySerDef);
         } else {
            keySer = null;
         }

         Object serDef = ai.findContentSerializerClass(mbr);
         if (serDef != null) {
            ser = serializers.serializerInstance(serDef);
         }
      } else {
         keySer = null;
      }

      // An annotated content serializer is used in place of this.valueSerializer, then passed
      // through converter lookup.
      Handler3 valueSer = this.findConvertingSerializer(serializers, property, ser == null ? this.valueSerializer : ser);
      if (valueSer == null) {
         // With no value serializer, one is found eagerly only when the value type is static and
         // not final. Otherwise it stays null and the dynamic path is used at write time.
         if (this.staticValueType && !this.valueType.isFinal()) {
            valueSer = serializers.findValueSerializer(this.valueType, property);
         }
      } else {
         valueSer = serializers.handleSecondaryContextualization(valueSer, property);
      }

      // An annotated key serializer wins. Failing that, the held one is used, and only if both are
      // absent is one looked up from keyType.
      if (keySer == null) {
         keySer = this.keySerializer;
      }

      Handler3 resolvedKeySer = keySer == null
            ? serializers.findKeySerializer(this.keyType, property)
            : serializers.handleSecondaryContextualization(keySer, property);
      // Returns a new instance and leaves this one unchanged.
      return new MapEntrySerializer(this, resolvedKeySer, valueSer);
   }

   @Override
   public final boolean isEmpty(SerializerProvider prov, Object value) {
      // Only a null entry counts as empty. An entry with a null key or value does not.
      return (Map.Entry)value == null;
   }

   @Override
   public final void serialize(Object value, JsonGenerator jgen, SerializerProvider provider) {
      Map.Entry entry = (Map.Entry)value;
      // The entry is passed as the current value so that nested serializers can see it.
      jgen.writeStartObject(entry);
      Handler3<Object> ser = this.valueSerializer;
      if (ser != null) {
         this.serializeWithValueSerializer(entry, jgen, provider, ser);
      } else {
         this.serializeDynamic(entry, jgen, provider);
      }

      jgen.writeEndObject();
   }

   @Override
   public final void serializeWithType(Object value, JsonGenerator g, SerializerProvider provider, TypeSerializer typeSer) {
      Map.Entry entry = (Map.Entry)value;
      // The type serializer writes the wrapper, so no writeStartObject or writeEndObject is called
      // here.
      typeSer.writeTypePrefix(entry, g);
      g.setCurrentValue(entry);
      Handler3<Object> ser = this.valueSerializer;
      if (ser != null) {
         this.serializeWithValueSerializer(entry, g, provider, ser);
      } else {
         this.serializeDynamic(entry, g, provider);
      }

      typeSer.writeTypeSuffix(entry, g);
   }

   public final void serializeDynamic(Map.Entry<?, ?> entry, JsonGenerator jgen, SerializerProvider provider) {
      Handler3<Object> keySer = this.keySerializer;
      // When the feature is disabled, a null value with a non-null key drops the whole field.
      boolean skipNullValues = !provider.isEnabled(SerializationFeature.WRITE_NULL_MAP_VALUES);
      TypeSerializer typeSer = this.typeSerializer;
      DynamicSerializers serializers = this.dynamicSerializers;
      Object value = entry.getValue();
      Object key = entry.getKey();
      // A null key is written through the provider's null key serializer, and its value is then
      // always written, even a null one.
      if (key == null) {
         provider.nullKeySerializer.serialize(null, jgen, provider);
      } else {
         if (skipNullValues && value == null) {
            return;
         }

         keySer.serialize(key, jgen, provider);
      }

      if (value == null) {
         provider.defaultSerializeNull(jgen);
      } else {
         Class cls = value.getClass();
         // Example: the first entry whose value is a String misses the cache, so a serializer is
         // found and stored under String. The next String value reuses it.
         Handler3<Object> valueSer = serializers.serializerFor(cls);
         if (valueSer == null) {
            // For a generic value type, the runtime class is specialized against valueType so that
            // type arguments are kept in the lookup.
            if (this.valueType.hasGenericTypes()) {
               DynamicSerializers.Result result = serializers.findAndAddSerializer(provider.constructSpecializedType(this.valueType, cls), provider, this.property);
               DynamicSerializers updated = result.dynamicSerializers;
               // The field is reassigned only when the lookup produced a new cache instance.
               if (serializers != updated) {
                  this.dynamicSerializers = updated;
               }

               valueSer = result.serializer;
            } else {
               valueSer = provider.findValueSerializer(cls, this.property);
               DynamicSerializers updated = serializers.newWith(cls, valueSer);
               if (serializers != updated) {
                  this.dynamicSerializers = updated;
               }
            }
         }

         try {
            if (typeSer == null) {
               valueSer.serialize(value, jgen, provider);
            } else {
               valueSer.serializeWithType(value, jgen, provider, typeSer);
            }
         } catch (Exception e) {
            // Failures from the value serializer go to wrapAndThrow together with the entry and a
            // string form of the key.
            this.wrapAndThrow(provider, e, entry, Strings.concat("", key));
         }
      }

   }

   /**
    * Follows the same key and null rules as serializeDynamic, but always uses the given value
    * serializer and skips any cache lookup.
    */
   public final void serializeWithValueSerializer(Map.Entry<?, ?> entry, JsonGenerator jgen, SerializerProvider provider, Handler3<Object> valueSer) {
      Handler3<Object> keySer = this.keySerializer;
      TypeSerializer typeSer = this.typeSerializer;
      boolean skipNullValues = !provider.isEnabled(SerializationFeature.WRITE_NULL_MAP_VALUES);
      Object value = entry.getValue();
      Object key = entry.getKey();
      if (key == null) {
         provider.nullKeySerializer.serialize(null, jgen, provider);
      } else {
         if (skipNullValues && value == null) {
            return;
         }

         keySer.serialize(key, jgen, provider);
      }

      if (value == null) {
         provider.defaultSerializeNull(jgen);
      } else {
         try {
            if (typeSer == null) {
               valueSer.serialize(value, jgen, provider);
            } else {
               valueSer.serializeWithType(value, jgen, provider, typeSer);
            }
         } catch (Exception e) {
            this.wrapAndThrow(provider, e, entry, Strings.concat("", key));
         }
      }

   }

   @Override
   public final BaseSerializer<?> withValueTypeSerializer(TypeSerializer vts) {
      // The copy uses vts as its value type serializer.
      return new MapEntrySerializer(this, this.keySerializer, this.valueSerializer, vts);
   }

   /**
    * Copies all state from src except the key and value serializers. The parent is built with the
    * Map class instead of src's type.
    */
   public MapEntrySerializer(MapEntrySerializer src, Handler3 keySer, Handler3 valueSer) {
      super(Map.class, false);
      Objects.requireNonNull(src);
      this.keyType = src.keyType;
      this.valueType = src.valueType;
      this.staticValueType = src.staticValueType;
      this.typeSerializer = src.typeSerializer;
      this.keySerializer = keySer;
      this.valueSerializer = valueSer;
      this.dynamicSerializers = src.dynamicSerializers;
      this.property = src.property;
   }

   /**
    * Copies src with the given serializers and the given value type serializer in place of src's
    * own.
    */
   private MapEntrySerializer(MapEntrySerializer src, Handler3 keySer, Handler3 valueSer, TypeSerializer vts) {
      super(Map.class, false);
      Objects.requireNonNull(src);
      this.keyType = src.keyType;
      this.valueType = src.valueType;
      this.staticValueType = src.staticValueType;
      this.typeSerializer = vts;
      this.keySerializer = keySer;
      this.valueSerializer = valueSer;
      this.dynamicSerializers = src.dynamicSerializers;
      this.property = src.property;
   }
}
