/*
 * Coroutine-scoped component exposing its schedulers, clock and retry policy.
 */
package unnamed;

public interface ScopedComponent extends ComponentScope, CoroutineScope {
   @Override
   CoroutineContext getCoroutineContext();

   SchedulerSet getSchedulers();

   ClockSource getClock();

   PropertyStore getRetryPolicy();
}
