package unnamed;

import com.common.bot.core.backend.api.modelsResponse.CommonError;

/**
 * Delegates connection calls to executor and exposes the two dispatchers it was built with.
 * getApiForPlatformImpl returns the CommonApiCache typed as Dispatcher.
 */
public final class PlatformApiWrapper implements ServiceResult {
    public final Channel executor;
    public final CommonApiCache apiForPlatformImpl;
    public final Dispatcher api;

    public PlatformApiWrapper(
            Channel executor,
            CommonApiCache apiForPlatformImpl,
            Dispatcher api
    ) {
        Intrinsics.f(executor, "executor");
        Intrinsics.f(apiForPlatformImpl, "apiForPlatformImpl");
        Intrinsics.f(api, "api");
        this.executor = executor;
        this.apiForPlatformImpl = apiForPlatformImpl;
        this.api = api;
    }

    // Connects only while the executor is not ready yet
    @Override
    public final Object connect(Function1<? super CommonError, Unit> onError, Continuation<? super Boolean> continuation) {
        return !this.executor.isReady ? this.executor.connect(onError, continuation) : Boolean.TRUE;
    }

    @Override
    public final Dispatcher getApi() {
        return this.api;
    }

    @Override
    public final Object reconnect(Function1<? super CommonError, Unit> onError, Continuation<? super Boolean> continuation) {
        return this.executor.reconnect(onError, continuation);
    }

    @Override
    public final Dispatcher getApiForPlatformImpl() {
        return this.apiForPlatformImpl;
    }

    @Override
    public final Object flush(Continuation<? super Unit> continuation) {
        Object result = this.executor.flush(continuation);
        // The suspension marker must be passed through so the caller suspends. Any completed
        // result of executor.flush is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
