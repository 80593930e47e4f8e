/*
 * Context element that yields state for a context and accepts resume payloads.
 */
package unnamed;

public interface ResumableCallback<S> extends CoroutineContext.Element {

    S getState(CoroutineContext context);

    void resume(Object payload);
}
