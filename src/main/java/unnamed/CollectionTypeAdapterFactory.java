/*
 * Builds Gson codecs for Collection types. create answers null for any other type, so Gson moves
 * on to other factories. Otherwise it works out the element type, gets that element's adapter from
 * gson and a collection constructor from constructorConstructor, and wraps them in Adapter.
 * Adapter reads a JSON array into a fresh collection and writes each element through the wrapped
 * adapter. A JSON null maps to a null collection in both directions.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionTypeAdapterFactory implements AdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final <T> ValueCodec<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.type;
        Class<Collection> collectionClass = Collection.class;
        Class<? super T> rawType = typeToken.rawType;
        if (!collectionClass.isAssignableFrom(rawType)) {
            return null;
        } else {
            // Resolves the Collection supertype of the requested type, so a subclass of a
            // parameterized list still yields its element argument.
            type = GsonTypes.getSupertype(type, rawType, Collection.class);

            Type elementType;
            // A wildcard is replaced by its first upper bound before the element argument is
            // looked for.
            if (type instanceof WildcardType) {
                elementType = ((WildcardType) type).getUpperBounds()[0];
            } else {
                elementType = type;
            }

            // Only a parameterized type supplies an element type, taken from its first argument.
            // For example, List<Foo> gives Foo, while a raw List gives Object, so elements are
            // then read with the Object adapter.
            if (elementType instanceof ParameterizedType) {
                elementType = ((ParameterizedType) elementType).getActualTypeArguments()[0];
            } else {
                elementType = Object.class;
            }

            ValueCodec elementTypeAdapter = gson.getAdapter(new TypeToken<>(elementType));

            // The constructor is taken for the full requested type, so reads produce that
            // collection class.
            ValueProvider2 constructor = this.constructorConstructor.get(typeToken);
            return new Adapter(gson, elementType, elementTypeAdapter, constructor);
        }
    }

    public static final class Adapter<E> extends ValueCodec {
        public final TypeAdapterRuntimeWrapper<E> elementTypeAdapter;
        public final ValueProvider2<? extends Collection<E>> constructor;

        public Adapter(Gson gson, Type elementType, ValueCodec<E> elementTypeAdapter, ValueProvider2<? extends Collection<E>> constructor) {
            // Element reads and writes go through this wrapper, built from gson, the element
            // adapter and the resolved element type, rather than through the bare adapter.
            this.elementTypeAdapter = new TypeAdapterRuntimeWrapper<>(gson, elementTypeAdapter, elementType);
            this.constructor = constructor;
        }

        @Override
        public final Object read(Reader2 in) {
            Collection<E> collection;
            // When peek reports 9, the reader consumes a null and read returns null instead of a
            // collection.
            if (in.peek() == 9) {
                in.nextNull();
                collection = null;
            } else {
                // Each read gets a new collection from the constructor. Elements are added in
                // array order, and an empty array gives an empty collection.
                collection = this.constructor.provide();
                in.beginArray();

                while (in.hasNext()) {
                    E element = (E) this.elementTypeAdapter.read(in);
                    collection.add(element);
                }

                in.endArray();
            }

            return collection;
        }

        @Override
        public final void write(Writer out, Object value) {
            Collection collection = (Collection) value;
            // A null collection is written as JSON null, the value read turns back into null.
            if (collection == null) {
                out.nullValue();
            } else {
                out.beginArray();
                Iterator iterator = collection.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    this.elementTypeAdapter.write(out, element);
                }

                out.endArray();
            }
        }
    }
}
