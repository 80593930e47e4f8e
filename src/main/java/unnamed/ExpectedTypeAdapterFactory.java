/*
 * Gson factory that serves only types assignable to typeHierarchy and uses one delegate codec for
 * all of them. A read goes through the delegate and its result is checked against the requested
 * raw type, so a wrong type fails at read time with the JSON path. A write passes straight to the
 * delegate.
 */
package unnamed;

import com.google.gson.Gson;

public final class ExpectedTypeAdapterFactory implements TypeAdapterFactory {
   public final Class typeHierarchy;
   public final ValueCodec delegateAdapter;

   @Override
   public final <T2> ValueCodec<T2> create(Gson gson, TypeToken<T2> typeToken) {
      Class<? super T2> rawType = typeToken.rawType;
      if (!this.typeHierarchy.isAssignableFrom(rawType)) {
         // Null means this factory offers no codec for the requested type.
         return null;
      } else {
         return (ValueCodec<T2>) new ValueCodec<Object>() {
            @Override
            public final Object read(Reader2 jsonReader) {
               Object result = ExpectedTypeAdapterFactory.this.delegateAdapter.read(jsonReader);
               // A null result passes unchecked. With typeHierarchy Number and Integer requested,
               // a delegate that reads a Double throws an exception naming Integer, Double and the
               // reader's path.
               if (result != null && !rawType.isInstance(result)) {
                  throw new TypeMismatchException(StringBuilderFactory
                     .create("Expected a ")
                     .append(rawType.getName())
                     .append(" but was ")
                     .append(result.getClass().getName())
                     .append("; at path ")
                     .append(jsonReader.getPath())
                     .toString());
               } else {
                  return result;
               }
            }

            @Override
            public final void write(Writer2 jsonWriter, Object value) {
               ExpectedTypeAdapterFactory.this.delegateAdapter.write(jsonWriter, value);
            }
         };
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringBuilderFactory.create("Factory[typeHierarchy=");
      ClassNameFormatter.appendClassName(this.typeHierarchy, builder, ",adapter=");
      builder.append(this.delegateAdapter);
      builder.append("]");
      return builder.toString();
   }

   public ExpectedTypeAdapterFactory(Class typeHierarchy, ValueCodec delegateAdapter) {
      this.typeHierarchy = typeHierarchy;
      this.delegateAdapter = delegateAdapter;
   }
}
