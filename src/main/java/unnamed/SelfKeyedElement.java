/*
 * Because getKey returns the object itself, context.get(INSTANCE) finds this element and
 * minusKey(INSTANCE) removes it; get, minusKey and plus use the default single-element behavior.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// A coroutine context element that serves as its own key
public final class SelfKeyedElement implements CoroutineContext.Element, CoroutineContext.Key<SelfKeyedElement> {
    public static final SelfKeyedElement INSTANCE = new SelfKeyedElement();

    @Override
    public final CoroutineContext.Key<?> getKey() {
        // A second instance would be a different key, so lookups depend on using INSTANCE.
        return this;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // A single element folds by applying the operation once to the initial value and itself.
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
