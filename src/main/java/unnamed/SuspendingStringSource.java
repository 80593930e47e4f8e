/*
 * String-typed flow source whose emit helper reuses the base StringFlowSource default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public interface SuspendingStringSource extends StringFlowSource<String> {

    final class DefaultImpls {
        // Delegates to the base default; returns Unit unless the call suspended.
        public static Object emitDefault(SuspendingStringSource source, ChatInfoBuilder builder, Continuation<? super Unit> continuation) {
            Object object = StringFlowSource.DefaultImpls.emit(source, builder, continuation);
            // The suspended marker is returned as it is, so the caller suspends too. Any other
            // result is thrown away in favour of Unit.
            if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return object;
            }
            return Unit.INSTANCE;
        }
    }
}
