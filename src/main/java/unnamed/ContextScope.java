/*
 * Coroutine scope that holds the given context and returns it unchanged; toString renders it as
 * CoroutineScope(coroutineContext=...).
 */
package unnamed;

public final class ContextScope implements CoroutineScope {

    public final CoroutineContext context;

    public ContextScope(CoroutineContext coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.create("CoroutineScope(coroutineContext=").append(this.context).append(')').toString();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
