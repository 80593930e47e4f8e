package unnamed;

/**
 * Ignores its argument and always returns the same fragment instance.
 */
public final class FragmentSupplier extends Lambda implements Function1 {
   public final ScreenFragment target;

   public FragmentSupplier(ScreenFragment target) {
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Intrinsics.checkNotNullParameter((androidx.fragment.app.l) value, "it");
      return this.target;
   }
}
