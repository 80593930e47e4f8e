/*
 * Kotlin function reference to PlatformUserSource.getPlatformUser, so it can be passed as a
 * one-argument function or as a CoroutineOperation step. The receiver given to the constructor is
 * cast on each call, and the typed invoke goes through the Object one.
 */
package unnamed;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GetPlatformUserFunction extends FunctionReferenceImpl implements Function1, CoroutineOperation {
    @Override
    public final Object invoke(Object p1) {
        // A null receiver fails here with NullPointerException before the static call runs.
        Objects.requireNonNull((PlatformUserSource)this.receiver);
        return PlatformUserSource.getPlatformUser((PlatformUserSource)this.receiver, (Continuation)p1);
    }

    public GetPlatformUserFunction(final Object o) {
        // Arity 1 and this JVM signature describe the referenced suspend method, whose only
        // parameter is its Continuation.
        super(1, o, PlatformUserSource.class, "getPlatformUser", "getPlatformUser(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    /**
     * As a step of a sign-in chain.
     */
    @Override
    public final Object invoke(Continuation continuation) {
        return invoke((Object) continuation);
    }
}
