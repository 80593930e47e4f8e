/*
 * Adapts a Call into some other type T. Factory returns an adapter for a given return type and
 * annotations, or null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface CallAdapter<R, T> {
    Type getType();

    T adapt(Call<R> call);

    abstract class Factory {
        @Nullable
        public abstract CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit);
    }
}
