/*
 * Forwards each emitted ConfigItem to ProfileUpdater.updateCurrency for owner. When that call
 * suspends, emit returns COROUTINE_SUSPENDED so the flow waits; otherwise it returns Unit.
 */
package unnamed;

public final class CurrencyCollector<T> implements FlowCollector {
   public final ProfileUpdater owner;

   @Override
   public final Object emit(Object value, Continuation2 continuation) {
      ConfigItem item = (ConfigItem) value;
      Object result = ProfileUpdater.updateCurrency(owner, item, continuation);
      return result != SuspendState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
   }

   public CurrencyCollector(ProfileUpdater owner) {
      this.owner = owner;
   }
}
