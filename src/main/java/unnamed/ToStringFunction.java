/*
 * Shared one-argument lambda that null-checks a KotlinType2 and returns its toString text; any
 * other argument type throws ClassCastException.
 */
package unnamed;

public final class ToStringFunction extends LambdaImpl implements ParamFunction {
   public static final ToStringFunction INSTANCE = new ToStringFunction();

   @Override
   public final Object invoke(Object value) {
      KotlinType2 type = (KotlinType2) value;
      Intrinsics.checkNotNullParameter(type, "it");
      return type.toString();
   }

   public ToStringFunction() {
      super(1);
   }
}
