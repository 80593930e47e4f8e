/*
 * A single shared function that checks its Class argument is not null and maps it to its name
 * through ClassNames.
 */
package unnamed;

public final class ClassNameMapper extends LambdaImpl implements SingleArgFunction {
   public static final ClassNameMapper INSTANCE = new ClassNameMapper();

   public ClassNameMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Class type = (Class)value;
      NullChecks.checkValue(type, "it");
      return ClassNames.nameOf(type);
   }
}
