/*
 * Adapts a ProviderAlias<T> to R; the factory picks an adapter per Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface CallAdapter2<T, R> {

    public interface CallAdapterFactory {
        CallAdapter2<Object, Object> get(Type type);
    }

    R adapt(ProviderAlias<T> providerAlias);
}
