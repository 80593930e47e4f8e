/*
 * Gson adapter factory for any Map type. create works out the key and value types from the map's
 * generic signature, fetches Gson adapters for them and a constructor for the concrete map class,
 * and wraps all of these in MapAdapter. MapAdapter reads a JSON object, or an array of [key,
 * value] pairs, and rejects duplicate keys. It writes a JSON object named by each key's
 * String.valueOf. A second write path, which turns keys into JSON trees, runs only when
 * complexMapKeySerialization is true; the sole constructor sets it to false.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Adapt maps.
 */
public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Supplies the ObjectConstructor that creates the concrete map instance for each requested map
     * type.
     */
    public final ConstructorConstructor constructorConstructor;

    /**
     * While this is false, write names each entry with String.valueOf(key) and never builds key
     * trees.
     */
    public final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = false;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.type;

        Class<? super T> rawType = typeToken.rawType;
        // Returning null tells Gson that this factory does not handle the type, so Gson moves on
        // to other factories.
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        }

        Type[] keyAndValueTypes;
        Class<?> rawTypeOfSrc = GsonTypes.getRawType(type);
        // The test is exact equality, so a subclass of Properties takes the generic path below
        // instead.
        if (type == Properties.class) {
            // Properties do not use their type parameters
            keyAndValueTypes = new Type[]{String.class, String.class};
        } else {
            // This resolves the Map<K, V> view of the type, so a class extending HashMap<String,
            // Integer> yields String and Integer. A raw Map is not parameterized and falls back to
            // Object for both.
            Type mapKeyAndValueType = GsonTypes.getSupertype(type, rawTypeOfSrc, Map.class);
            if (mapKeyAndValueType instanceof ParameterizedType) {
                keyAndValueTypes = ((ParameterizedType) mapKeyAndValueType).getActualTypeArguments();
            } else {
                keyAndValueTypes = new Type[]{Object.class, Object.class};
            }
        }
        Type keyType = keyAndValueTypes[0];
        // Both boolean and Boolean key types use TypeAdapters.BOOLEAN_KEY_ADAPTER instead of the
        // adapter Gson would look up for them.
        TypeAdapter<?> keyAdapter = (keyType == boolean.class || keyType == Boolean.class) ? TypeAdapters.BOOLEAN_KEY_ADAPTER : gson.getAdapter(new TypeToken<>(keyType));

        Type valueType = keyAndValueTypes[1];
        TypeAdapter<?> valueAdapter = gson.getAdapter(new TypeToken<>(valueType));

        // The map instance is created per read through this constructor, which is chosen from the
        // full generic type.
        ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);

        @SuppressWarnings({"unchecked", "rawtypes"})
        // we don't define a type parameter for the key or value types
            TypeAdapter<T> result = new MapAdapter(gson, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, constructor);
        return result;
    }

    /**
     * Reads and writes one map type using the adapters chosen in create. Each adapter is wrapped
     * in TypeAdapterRuntimeTypeWrapper together with its declared type.
     */
    public final class MapAdapter<K, V> extends TypeAdapter {

        public final TypeAdapterRuntimeTypeWrapper<K> keyAdapter;
        public final TypeAdapterRuntimeTypeWrapper<V> valueAdapter;

        public final ObjectConstructor<? extends Map<K, V>> constructor;

        public MapAdapter(Gson context, Type keyType, TypeAdapter<K> keyAdapter, Type valueType, TypeAdapter<V> valueAdapter, ObjectConstructor<? extends Map<K, V>> constructor) {
            this.keyAdapter = new TypeAdapterRuntimeTypeWrapper<>(context, keyAdapter, keyType);
            this.valueAdapter = new TypeAdapterRuntimeTypeWrapper<>(context, valueAdapter, valueType);
            this.constructor = constructor;
        }

        @Override
        public Map<K, V> read(Reader2 in) {
            int peek = in.peek();
            // When peek returns 9, the code consumes a null with nextNull and returns null instead
            // of an empty map.
            if (peek == 9) {
                in.nextNull();
                return null;
            }

            // The map is created only after the null case has been ruled out.
            Map<K, V> map = constructor.construct();

            // A peek of 1 leads to the array-of-pairs layout. Any other token is read as a JSON
            // object.
            if (peek == 1) {
                in.beginArray();
                while (in.hasNext()) {
                    // Each entry is a nested two-element array holding the key and then the value,
                    // for example [[1,"a"],[2,"b"]].
                    in.beginArray();
                    K key = keyAdapter.read(in);
                    V value = valueAdapter.read(in);
                    V replaced = map.put(key, value);
                    // put returns the previous value, so a repeated key throws. A repeat whose
                    // earlier value was null passes, because put then returns null.
                    if (replaced != null) {
                        throw new JsonSyntaxException(StringConcat.concat("duplicate key: ", key));
                    }
                    in.endArray();
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    // Makes the pending property name readable as a value so that keyAdapter can
                    // parse it; for example, the name "42" can become an Integer key.
                    JsonReaderAccess.INSTANCE.promoteNameToValue(in);
                    K key = keyAdapter.read(in);
                    V value = valueAdapter.read(in);
                    V replaced = map.put(key, value);
                    if (replaced != null) {
                        throw new JsonSyntaxException(StringConcat.concat("duplicate key: ", key));
                    }
                }
                in.endObject();
            }
            return map;
        }

        @Override
        public void write(Writer out, Object value) {
            @SuppressWarnings("unchecked")
            Map<K, V> map = (Map<K, V>) value;
            if (map == null) {
                out.nullValue();
                return;
            }

            // Each key is named by String.valueOf, so key 7 becomes "7" and a null key becomes
            // "null". Values still go through valueAdapter.
            if (!complexMapKeySerialization) {
                out.beginObject();
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    out.name(String.valueOf(entry.getKey()));
                    valueAdapter.write(out, entry.getValue());
                }
                out.endObject();
            } else {
                boolean hasComplexKeys = false;

                List<GsonElement> keys = new ArrayList<>(map.size());

                List<V> values = new ArrayList<>(map.size());
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    GsonElement keyElement;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Each key is first written into a JSON tree so that its shape can be
                        // checked before the output layout is chosen.
                        JsonTreeWriter writer = new JsonTreeWriter();
                        keyAdapter.write(writer, entry.getKey());
                        // A non-empty stack means the key adapter left an array or object open
                        // instead of writing exactly one complete element.
                        if (!writer.stack.isEmpty()) {
                            throw new IllegalStateException("Expected one JSON element but was " + writer.stack);
                        }
                        keyElement = writer.product;
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                    keys.add(keyElement);
                    values.add(entry.getValue());
                    // A single key shaped as an array or object switches the whole map to the
                    // array-of-pairs layout.
                    hasComplexKeys |= keyElement instanceof GsonArray || keyElement instanceof GsonObject;
                }

                if (hasComplexKeys) {
                    out.beginArray();
                    // Both lists were filled in the same loop, so index i pairs each key with its
                    // own value.
                    for (int i = 0, size = keys.size(); i < size; i++) {
                        out.beginArray();
                        SerializationUtilsKt.registerWith(keys.get(i), out);
                        valueAdapter.write(out, values.get(i));
                        out.endArray();
                    }
                    out.endArray();
                } else {
                    out.beginObject();
                    for (int i = 0, size = keys.size(); i < size; i++) {
                        GsonElement keyElement = keys.get(i);
                        // Only primitive or null key trees reach this point, because array and
                        // object keys took the array branch.
                        out.name(keyToString(keyElement));
                        valueAdapter.write(out, values.get(i));
                    }
                    out.endObject();
                }
            }
        }

        /**
         * Turns a primitive or null key tree into an object name. Numbers and booleans use their
         * string form, strings are used as they are, and JSON null becomes "null"; for example, a
         * key written as 3.5 becomes "3.5".
         */
        private String keyToString(GsonElement keyElement) {
            if (keyElement instanceof GsonPrimitive) {
                GsonPrimitive primitive = keyElement.getAsPrimitive();
                Serializable primitiveValue = primitive.value;
                if (primitiveValue instanceof Number) {
                    return String.valueOf(primitive.getAsNumber());
                } else if (primitiveValue instanceof Boolean) {
                    return Boolean.toString(primitive.getAsBoolean());
                } else if (primitiveValue instanceof String) {
                    return primitive.getAsString();
                }
                throw new AssertionError();
            } else if (keyElement instanceof GsonNull) {
                return "null";
            }
            throw new AssertionError();
        }
    }

}
