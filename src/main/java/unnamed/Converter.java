/*
 * Converts a value of type F to a possibly null T; both of Factory's lookups return null by
 * default, so a subclass declines every type unless it overrides them.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface Converter<F, T> {
    @Nullable
    T convert(F value);

    abstract class Factory {
        @Nullable
        public Converter a(Type type, Annotation[] annotations) {
            return null;
        }

        @Nullable
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }
    }
}
