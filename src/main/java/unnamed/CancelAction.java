/*
 * A zero-argument callback that does nothing and returns Unit; INSTANCE is the shared copy used as
 * the dialog's cancel button action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
   public static final CancelAction INSTANCE = new CancelAction();

   public CancelAction() {
      super(0);
   }

   @Override
   public final Unit invoke() {
      return Unit.INSTANCE;
   }
}
