package unnamed;

/**
 * The cancel button needs no work beyond closing, so one shared no-op instance serves every
 * dialog.
 */
public final class CancelAction extends LambdaImpl implements Function0 {
   public static final CancelAction INSTANCE = new CancelAction();

   public CancelAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
