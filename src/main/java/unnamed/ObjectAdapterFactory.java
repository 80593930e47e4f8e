/*
 * Adapter factory that supplies an ObjectAdapter only when the requested raw type is exactly
 * Object, and returns null for every other type.
 */
package unnamed;

import com.google.gson.Gson;

public final class ObjectAdapterFactory implements AdapterFactory {
  public final ObjectProvider provider;

  public ObjectAdapterFactory(ObjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final <T> ValueCodec<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.rawType;
    return rawType == Object.class ? (ValueCodec<T>) new ObjectAdapter(gson, provider) : null;
  }
}
