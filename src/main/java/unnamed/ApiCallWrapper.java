/*
 * Saves a value through the remote source under a key whose prefix is chosen by the integer type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApiCallWrapper {
    public final RemoteSource remoteSource;

    public ApiCallWrapper(RemoteSource remoteSource) {
        this.remoteSource = remoteSource;
    }

    public final Object save(String key, String value, int type, Continuation<? super Unit> continuation) {
        String prefix = KeyPrefix.forType(type);
        Object result = this.remoteSource.saveByKey(prefix + key, value, continuation);
        // The suspension marker goes back to the caller as is, so the coroutine can resume later;
        // any other result is dropped for Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
