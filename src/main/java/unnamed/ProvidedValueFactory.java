/*
 * Provider whose every get returns a new ProvidedValue; the nested holder creates the shared
 * instance when the holder class is first used.
 */
package unnamed;

public final class ProvidedValueFactory implements Provider2 {
  @Override
  public final Object get() {
    return new ProvidedValue();
  }

  public static final class InstanceHolder {
    public static final ProvidedValueFactory INSTANCE = new ProvidedValueFactory();
  }
}
