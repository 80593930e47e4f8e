/*
 * Retrofit CallAdapter for a given response type. Retrofit reads responseType to choose a body
 * converter. adapt wraps each Call in an ExecutorLiveData built with this adapter, so calls are
 * exposed as LiveData. The schedulers and response factory are kept for that wrapper to use.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.CallAdapter;

public final class ResponseCallAdapter<T> implements CallAdapter {
    public final Type responseType;
    public final ApiResponse.ResponseFactory responseFactory;
    public final SchedulerProvider schedulers;

    public ResponseCallAdapter(Type responseType, SchedulerProvider schedulers, ApiResponse.ResponseFactory responseFactory) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(responseFactory, "responseFactory");
        this.responseType = responseType;
        this.schedulers = schedulers;
        this.responseFactory = responseFactory;
    }

    @Override
    public final Type responseType() {
        // Retrofit converts the response body to this type, not to the LiveData wrapper type.
        return this.responseType;
    }

    @Override
    public final Object adapt(Call call) {
        // The cast only widens the generic parameter so the adapter fits ExecutorLiveData's
        // constructor.
        return new ExecutorLiveData((ResponseCallAdapter<Object>) this, call);
    }
}
