/*
 * ResumableCallback that also exposes its scope's coroutine context and can produce a copy of
 * itself.
 */
package unnamed;

public interface ScopedStateStore<S> extends ResumableCallback<S>
{
	CoroutineContext getScopeContext();
	
	ScopedStateStore<S> copyState();
}
