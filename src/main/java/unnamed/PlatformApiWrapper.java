/*
 * Suspend-style connect, reconnect and flush pass their continuation through to the executor, so
 * callers get either a value or the COROUTINE_SUSPENDED marker. Construction ends by handing this
 * instance to BackendRepository.set.
 */
package unnamed;

import com.common.bot.core.backend.api.modelsResponse.CommonError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delegates connection calls to executor and exposes the two dispatchers it was built with.
 * getApiForPlatformImpl returns the CommonApiCache typed as BackendApi.
 */
public final class PlatformApiWrapper implements ServiceResult {
    public final WebSocketRequestExecutor2 executor;
    public final CommonApiCache apiForPlatformImpl;
    public final BackendApi api;

    public PlatformApiWrapper(
            WebSocketRequestExecutor2 executor,
            CommonApiCache apiForPlatformImpl,
            BackendApi api
    ) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(apiForPlatformImpl, "apiForPlatformImpl");
        Intrinsics.checkNotNullParameter(api, "api");
        this.executor = executor;
        this.apiForPlatformImpl = apiForPlatformImpl;
        // Registration happens after all three fields are assigned, so the instance it publishes
        // is fully set up.
        this.api = api;
        // From here on BackendRepository.api() hands out this wrapper.
        BackendRepository.set(this);
    }

    // Connects only while the executor is not ready yet
    @Override
    public final Object connect(Function1<? super CommonError, Unit> onError, Continuation<? super Boolean> continuation) {
        // When the executor is already ready, the result is Boolean.TRUE at once, without
        // suspending or calling onError; otherwise it is whatever executor.connect returns, which
        // may be the suspension marker.
        return !this.executor.isReady() ? this.executor.connect(onError, continuation) : Boolean.TRUE;
    }

    @Override
    public final BackendApi getApi() {
        return this.api;
    }

    @Override
    public final Object reconnect(Function1<? super CommonError, Unit> onError, Continuation<? super Boolean> continuation) {
        // Unlike connect, reconnect does not check isReady and always delegates.
        return this.executor.reconnect(onError, continuation);
    }

    @Override
    public final BackendApi getApiForPlatformImpl() {
        return this.apiForPlatformImpl;
    }

    @Override
    public final Object flush(Continuation<? super Unit> continuation) {
        Object result = this.executor.flush(continuation);
        // The suspension marker must be passed back unchanged so the caller suspends; any
        // completed result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
