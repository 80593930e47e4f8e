/*
 * Function object that forwards each SimpleKotlinType it receives to the presenter's onUpdate and
 * returns Unit.
 */
package unnamed;

public final class ObservingCallback extends BaseLambda implements SingleArgFunction {
   public final Presenter presenter;

   public ObservingCallback(Presenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object value) {
      SimpleKotlinType it = (SimpleKotlinType)value;
      Checks.checkNotNullParameter(it, "it");
      this.presenter.onUpdate(it);
      return UnitValue.INSTANCE;
   }
}
