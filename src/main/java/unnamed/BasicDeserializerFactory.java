/*
 * Picks a deserializer for a requested type and holds two static registries built once when the
 * class loads. transformType is the main path: a deserializer the caller supplies wins, then a
 * default for the raw class, then a wrapper around the type's factory method, then enum handling,
 * then a catch-all default. The factory-method wrapper takes its inner deserializer from
 * annotations through the introspector. useStaticTyping reads a per-class typing mode and falls
 * back to a feature flag, and resolveTypeAlias builds the deserializer for polymorphic values. The
 * registries map a class name to a shared deserializer instance or to a class to instantiate.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public abstract class BasicDeserializerFactory extends AbstractCoder implements Serializable {
   public final EmptyArrays cache = new EmptyArrays();
   /**
    * Shared deserializer instances keyed by Class.getName(), so primitives sit under their keyword
    * names: Integer.TYPE is stored as "int" and Integer.class as "java.lang.Integer", each with
    * its own IntegerDeserializer.
    */
   public static final HashMap<String, Handler3<?>> simpleDeserializers;
   /**
    * Deserializer classes rather than instances, keyed the same way and filled only by the static
    * block.
    */
   public static final HashMap<String, Class<? extends Handler3<?>>> deserializerClasses;

   /**
    * Types implementing SelfDeserializable get NoOpDeserializer, types whose description has a
    * factory method get a MethodValueDeserializer, and null is returned when neither applies.
    */
   public final Handler3<?> findDeserializerFromMethod(SerializerProvider provider, Key type, BeanDescription description) {
      if (SelfDeserializable.class.isAssignableFrom(type.rawClass)) {
         return NoOpDeserializer.INSTANCE;
      } else {
         MethodInfo factoryMethod = description.getFactoryMethod();
         if (factoryMethod != null) {
            Method method = factoryMethod.method;
            // The method is made accessible only when the configuration allows overriding access
            // modifiers, and the OVERRIDE_PUBLIC_ACCESS_MODIFIERS flag is passed along to
            // AccessUtil.fixAccess.
            if (provider.config.canOverrideAccessModifiers()) {
               AccessUtil.fixAccess(method, provider.isEnabled(ProviderFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
            }

            // Null when the method declares no deserializer, and the wrapper is built either way.
            Handler3<Object> deserializer = findDeserializerFromAnnotation(provider, factoryMethod);
            return new MethodValueDeserializer(factoryMethod, deserializer);
         } else {
            return null;
         }
      }
   }

   /**
    * Returns null unless the introspector finds a deserializer definition on the element. If a
    * content converter is also defined, the deserializer is wrapped in a ConvertingDeserializer
    * together with the converter and its input type.
    */
   public final Handler3<Object> findDeserializerFromAnnotation(SerializerProvider provider, AbstractCoder annotated) {
      Object deserializerDef = provider.getIntrospector().findDeserializer(annotated);
      ValueConverter converter = null;
      if (deserializerDef == null) {
         return null;
      } else {
         Handler3 deserializer = provider.deserializerInstance(deserializerDef);
         Object converterDef = provider.getIntrospector().findDeserializationContentConverter(annotated);
         if (converterDef != null) {
            converter = provider.converterInstance(converterDef);
         }

         if (converter != null) {
            provider.getTypeFactory();
            Key inputType = converter.getInputType();
            deserializer = new ConvertingDeserializer(converter, inputType, deserializer);
         }

         return (Handler3<Object>) deserializer;
      }
   }

   /**
    * Any mode on the class other than DEFAULT_TYPING decides the answer, and only STATIC gives
    * true. A null or DEFAULT_TYPING mode defers to USE_STATIC_TYPING, so with that feature on, an
    * unannotated class yields true.
    */
   public final boolean useStaticTyping(DeserializerContext context, BeanDescription description) {
      TypingAnnotation.TypingMode mode = context.getIntrospector().findTypingMode(((ClassBeanDescription) description).classInfo);
      if (mode != null && mode != TypingAnnotation.TypingMode.DEFAULT_TYPING) {
         return mode == TypingAnnotation.TypingMode.STATIC;
      } else {
         return context.isEnabled(ProviderFeature.USE_STATIC_TYPING);
      }
   }

   /**
    * Never returns null: every branch ends in a deserializer, with DeserializerDefaults.DEFAULT as
    * the last resort.
    */
   @Override
   public final Handler3<Object> transformType(DeserializerContext context, Key key, Handler3<Object> valueDeserializer) {
      context.resolveClass(key.rawClass);
      Objects.requireNonNull(this.cache);
      Handler3 defaultSelected;
      if (valueDeserializer != null) {
         defaultSelected = valueDeserializer;
      } else {
         defaultSelected = DeserializerDefaults.find(key.rawClass, false);
         if (defaultSelected == null) {
            // detect special case of deserialization from factory method
            BeanDescription description = context.describeType(key);
            MethodInfo factoryMethod = description.getFactoryMethod();
            if (factoryMethod != null) {
               // This default is looked up for the factory method's return type, not the requested
               // type, and may be null. MethodValueDeserializer wraps it either way.
               defaultSelected = DeserializerDefaults.find(factoryMethod.method.getReturnType(), true);
               Method method = factoryMethod.method;
               if (context.canOverrideAccessModifiers()) {
                  AccessUtil.fixAccess(method, context.isEnabled(ProviderFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
               }

               defaultSelected = new MethodValueDeserializer(factoryMethod, defaultSelected);
            } else {
               // Enum itself gets a generic enum-value deserializer, an enum type gets one backed
               // by an EnumResolver, and anything else gets DEFAULT. An enum constant with its own
               // body is an anonymous subclass whose isEnum() is false, so such a raw class falls
               // through to DEFAULT.
               Class enumClass = key.rawClass;
               if (enumClass == null) {
                  defaultSelected = DeserializerDefaults.DEFAULT;
               } else if (enumClass == Enum.class){
                  defaultSelected = new DeserializerDefaults.EnumValueDeserializer();
               } else if (enumClass.isEnum()) {
                  EnumResolver values = EnumResolver.construct(context, enumClass);
                  defaultSelected = new DeserializerDefaults.EnumDeserializer(enumClass, values);
               } else {
                  defaultSelected = DeserializerDefaults.DEFAULT;
               }
            }
         }
      }

      Objects.requireNonNull(this.cache);
      return defaultSelected;
   }

   @Override
   public final TypeDeserializer resolveTypeAlias(DeserializerContext context, Key key) {
      AnnotatedClass classInfo = ((ClassBeanDescription) context.resolveClass(key.rawClass)).classInfo;
      TypeResolverBuilder builder = context.getIntrospector().findTypeResolver(context, classInfo, key);
      Collection subtypes;
      // Without an annotation-level builder, the configured default typer is used and no subtypes
      // are collected. Subtypes are gathered only for a builder found on the class.
      if (builder == null) {
         builder = context.config.defaultTyper;
         subtypes = null;
      } else {
         subtypes = context.subtypeResolver.resolveCollection(context, classInfo);
      }

      if (builder == null) {
         return null;
      }

      return builder.buildTypeDeserializer(context, key, subtypes);
   }

   static {
      // Both maps are filled locally and assigned to the static fields only at the end of this
      // block.
      HashMap classes = new HashMap();
      HashMap instances = new HashMap();
      instances.put(String.class.getName(), new StringDeserializer());
      // One TextSerializer instance serves every string-like type here, including char and
      // Character, and several entries in others below.
      TextSerializer text = TextSerializer.INSTANCE;
      instances.put(StringBuffer.class.getName(), text);
      instances.put(StringBuilder.class.getName(), text);
      instances.put(Character.class.getName(), text);
      instances.put(Character.TYPE.getName(), text);
      instances.put(Integer.class.getName(), new IntegerDeserializer(Integer.class));
      instances.put(Integer.TYPE.getName(), new IntegerDeserializer(Integer.TYPE));
      instances.put(Long.class.getName(), new LongDeserializer(Long.class));
      instances.put(Long.TYPE.getName(), new LongDeserializer(Long.TYPE));
      instances.put(Byte.class.getName(), NumberSerializer.INSTANCE);
      instances.put(Byte.TYPE.getName(), NumberSerializer.INSTANCE);
      instances.put(Short.class.getName(), ShortSerializer2.instance);
      instances.put(Short.TYPE.getName(), ShortSerializer2.instance);
      instances.put(Double.class.getName(), new DoubleDeserializer(Double.class));
      instances.put(Double.TYPE.getName(), new DoubleDeserializer(Double.TYPE));
      instances.put(Float.class.getName(), FloatDeserializer.INSTANCE);
      instances.put(Float.TYPE.getName(), FloatDeserializer.INSTANCE);
      instances.put(Boolean.TYPE.getName(), new BooleanDeserializer());
      instances.put(Boolean.class.getName(), new BooleanDeserializer());
      instances.put(BigInteger.class.getName(), new BigNumberDeserializer(BigInteger.class));
      instances.put(BigDecimal.class.getName(), new BigNumberDeserializer(BigDecimal.class));
      instances.put(Calendar.class.getName(), CalendarDeserializer.INSTANCE);
      instances.put(Date.class.getName(), DateDeserializer.INSTANCE);
      // Each entry maps a Class to either a ready Handler3 instance or a Handler3 class; the loop
      // below sorts them into the two maps.
      HashMap others = new HashMap();
      others.put(URL.class, text);
      others.put(URI.class, text);
      others.put(Currency.class, text);
      others.put(UUID.class, new UuidDeserializer());
      others.put(Pattern.class, text);
      others.put(Locale.class, text);
      others.put(AtomicBoolean.class, AtomicBooleanDeserializer.class);
      others.put(AtomicInteger.class, AtomicIntegerDeserializer.class);
      others.put(AtomicLong.class, AtomicLongSerializer.class);
      others.put(File.class, FileSerializer.class);
      others.put(Class.class, ClassSerializer.class);
      others.put(Void.class, NullSerializer.INSTANCE);
      others.put(Void.TYPE, NullSerializer.INSTANCE);

      // If a java.sql class cannot be loaded, the error is caught here. That entry and any after
      // it in this block are left out, while the registries still build.
      try {
         others.put(Timestamp.class, DateDeserializer.INSTANCE);
         others.put(java.sql.Date.class, SqlDateSerializer.class);
         others.put(Time.class, TimeSerializer.class);
      } catch (NoClassDefFoundError e) {
      }

      for (Map.Entry entry : (Set<Map.Entry>) others.entrySet()) {
         Object value = entry.getValue();
         // Instances go to simpleDeserializers and classes to deserializerClasses, both under the
         // key's getName(). A value of any other kind throws IllegalStateException, which fails
         // class initialization.
         if (value instanceof Handler3) {
            instances.put(((Class) entry.getKey()).getName(), (Handler3) value);
         } else {
            if (!(value instanceof Class)) {
               throw new IllegalStateException(StringBuilderFactory.create("Internal error: unrecognized value of type ")
                     .append(entry.getClass().getName()).toString());
            }

            Class valueClass = (Class) value;
            classes.put(((Class) entry.getKey()).getName(), valueClass);
         }
      }

      classes.put(ItemType.class.getName(), ItemSerializer.class);
      simpleDeserializers = instances;
      deserializerClasses = classes;
   }
}
