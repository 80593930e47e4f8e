/*
 * Two-argument suspend lambda that reports whether the manager holds a pending deeplink. apply
 * builds a fresh copy bound to the given continuation through create, then runs it at once.
 * invokeSuspend first rethrows any failure carried in the incoming result, then returns the check
 * as a boolean.
 */
package unnamed;

@DebugMetadata(c = "com.common.bot.core.deeplinks.DeeplinkManager$hasPendingDeeplinkExecutions$2", f = "DeeplinkManager.kt", l = {}, m = "invokeSuspend")
public final class DeeplinkPendingCheck extends IndexedLambda implements BinaryFunction {
  public final DeeplinkManager manager;

  public DeeplinkPendingCheck(DeeplinkManager manager, StatefulView<? super DeeplinkPendingCheck> cont) {
    super(2, (StatefulView) cont);
    this.manager = manager;
  }

  @Override
  public final StatefulView<Unit> create(Object o, StatefulView<?> cont) {
    return (StatefulView<Unit>) (StatefulView) new DeeplinkPendingCheck(this.manager, (StatefulView) cont);
  }

  @Override
  public final Object apply(Object o, Object o1) {
    return ((DeeplinkPendingCheck) create(o, (StatefulView<?>) o1)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ConcurrencyUtils.throwOnFailure(result);
    // True exactly when a deeplink is stored and not yet cleared.
    return (boolean) (this.manager.pendingDeeplink != null);
  }

}
