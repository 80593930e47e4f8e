package unnamed;

import java.util.Objects;

public final class TryAgainAction extends LambdaImpl implements Function0 {
   public final NetworkManager manager;

   @Override
   public final Object invoke() {
      NetworkManager manager = this.manager;
      // Fails at once with NullPointerException if no manager was captured.
      Objects.requireNonNull(manager);
      // The reconnect runs as a new coroutine on AppScope.scope, so this handler returns without
      // waiting for it.
      BuildersKt.launch$default(AppScope.scope, null, 0, new ReconnectActionCoroutine(manager, null), 3);
      return Unit.INSTANCE;
   }

   public TryAgainAction(NetworkManager manager) {
      super(0);
      this.manager = manager;
   }
}
