/*
 * Two-way mapping between values and message bodies, with a factory that builds a converter for a
 * given type and annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface Converter<T> {
   Body serialize(T data);

   T deserialize(Body body);

   public interface Factory {
      Converter<?> create(Type type, Annotation[] annotations);
   }
}
