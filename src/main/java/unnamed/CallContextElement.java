/*
 * A coroutine context element that carries another CoroutineContext, the call context, under one
 * shared key, so it can be looked up inside a larger context. get, plus and minusKey use the
 * interface's default element behaviour, and fold applies the operation to this single element.
 */
package unnamed;

public final class CallContextElement implements CoroutineContext.Element {
    /**
     * Every instance uses this one key, so a context holds at most one CallContextElement, and
     * adding another replaces it.
     */
    public static final Key key = new Key();
    public final CoroutineContext callContext;

    public CallContextElement(CoroutineContext callContext){
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        this.callContext = callContext;
    }

    @Override
    public final <R> R fold(R obj, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key2) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key2);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    public static final class Key implements CoroutineContext.Key<CallContextElement> {
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }
}
