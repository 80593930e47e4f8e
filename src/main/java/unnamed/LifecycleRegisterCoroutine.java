/*
 * A coroutine body that, given the coroutine scope it runs in, either passes the lifecycle scope
 * to g.a or cancels the job taken from that coroutine scope. z is the direct entry: it builds a
 * fresh instance, stores its first argument as the scope and runs the body at once, returning
 * Unit. r builds the same kind of fresh copy for the resumable path. The body has no suspension
 * point, so it finishes within one call.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

@DebugMetadata(c = "androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1", f = "Lifecycle.kt", l = {}, m = "invokeSuspend")
public final class LifecycleRegisterCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final LifecycleCoroutineScopeImpl lifecycleScope;

    public LifecycleRegisterCoroutine(LifecycleCoroutineScopeImpl lifecycle, Continuation2<? super LifecycleRegisterCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.lifecycleScope = lifecycle;
    }

    @Override
    public final Continuation2<Unit> r(Object value, Continuation2<?> continuation2) {
        LifecycleRegisterCoroutine coroutine = new LifecycleRegisterCoroutine(this.lifecycleScope, (Continuation2) continuation2);
        // The scope goes on the new copy rather than on this instance, so one lambda object can be
        // started more than once.
        coroutine.scope = value;
        return (Continuation2<Unit>) (Continuation2) coroutine;
    }

    @Override
    public final Object u(Object value) {
        ResultKt.e(value);
        CoroutineScope localCoroutineScope = (CoroutineScope) this.scope;
        // Observe the lifecycle only while it has reached INITIALIZED; otherwise cancel the scope.
        if (this.lifecycleScope.g.b().compareTo(androidx.lifecycle.c.c_2.INITIALIZED) >= 0) {
            LifecycleCoroutineScopeImpl scopeImpl = this.lifecycleScope;
            scopeImpl.g.a(scopeImpl);
        } else {
            MiscUtils.cancelJob(localCoroutineScope.h());
        }
        return Unit.a;
    }

    @Override
    public final Object z(Object object, Object object2) {
        LifecycleRegisterCoroutine coroutine = new LifecycleRegisterCoroutine(this.lifecycleScope, (Continuation2) object2);
        coroutine.scope = object;
        Unit unit = Unit.a;
        coroutine.u(unit);
        return unit;
    }
}
