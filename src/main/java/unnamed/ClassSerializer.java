/*
 * Writes a Class value to JSON as a string holding its fully qualified getName result; it is
 * registered for the Class type.
 */
package unnamed;

public final class ClassSerializer extends dz5 {
  @Override
  public final void f(
      Object obj,
      ht2 jsonGenerator,
      fl5 serializerProvider
  ) {
    jsonGenerator.Z0(((Class) obj).getName());
  }

  public ClassSerializer() {
    super(Class.class, false);
  }
}
