/*
 * Provides one shared coroutine context that holds no elements. Lookups find nothing, folding
 * returns the initial value untouched, and removing a key returns the same instance. Adding
 * another context yields that context unchanged, which makes INSTANCE the neutral value when
 * contexts are combined.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();


    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to 0; equals is not overridden, so equality is by identity.
        return 0;
    }

    @Override
    public final <E extends Element> E get(Key<E> key) {
        Intrinsics.f(key, "key");
        return null;
    }

    @Override
    public final <R> R fold(R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

	@Override
	public final CoroutineContext minusKey(Key<?> key) {
		Intrinsics.f(key, "key");
		return this;
	}


    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.f(context, "context");
        return context;
    }
}
