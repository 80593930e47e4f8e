/*
 * A zero-argument callback that asks the captured NetworkManager to reconnect and returns Unit. A
 * null manager throws NullPointerException before reconnect is called.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TryAgainAction extends Lambda<Unit> implements Function0<Unit> {
   public final NetworkManager manager;

   @Override
   public final Unit invoke() {
      NetworkManager manager = this.manager;
      Objects.requireNonNull(manager);
      manager.reconnect();
      return Unit.INSTANCE;
   }

   public TryAgainAction(NetworkManager manager) {
      super(0);
      this.manager = manager;
   }
}
