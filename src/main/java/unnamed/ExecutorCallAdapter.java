/*
 * Call adapter that keeps the response type and, when an executor is set, wraps each call so its
 * callbacks run through that executor.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapter implements CallAdapter<Object, Call<?>> {
    public final Type responseType;
    public final Executor callbackExecutor;

    public ExecutorCallAdapter(Type responseType, Executor callbackExecutor) {
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public final Type getType() {
        return responseType;
    }

    @Override
    public final Call<Object> adapt(Call<Object> call) {
        // With a null executor the call is returned unwrapped, so its callbacks are delivered on
        // whatever thread the call itself uses.
        return callbackExecutor == null
                ? call
                : new ExecutorCallAdapterFactory.ExecutorCallbackCall<>(callbackExecutor, call);
    }
}
