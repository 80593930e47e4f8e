/*
 * Adapts a Callbacks holder to the request base: building the LiveData and parsing response
 * headers are each handed to a callback. An unset callback fails with IllegalArgumentException
 * only when its step is reached.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Map;

public final class ApiCallRequest extends ApiRequestBase<Object> {
    public final Callbacks<Object> callbacks;

    @Override
    public final LiveData<ApiResponse<Void>> createLiveData() {
        // The check runs at call time, not in the constructor, so a request without apiCall can
        // still be built.
        Function0<? extends LiveData<ApiResponse<Void>>> function0 = this.callbacks.apiCall;
        if (function0 == null) {
            throw new IllegalArgumentException("You need to declare apiCall method".toString());
        }
        return function0.invoke();
    }

    @Override
    public final Object parseResponse(Map<String, ? extends List<String>> headers) {
        ParamFunction paramFunction = this.callbacks.handleResponse;
        if (paramFunction == null) {
            throw new IllegalArgumentException("You need to declare handleResponse method".toString());
        }
        return paramFunction.convert(headers);
    }

    public ApiCallRequest(Callbacks<Object> callbacks, SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
        this.callbacks = callbacks;
    }
}
