package unnamed;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets the chat's APIs answer as LiveData of an ApiResponse: the call runs on the SDK's network
 * executor once the live data is observed.
 */
public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    public final SchedulerProvider schedulers;

    public LiveDataCallAdapterFactory(SchedulerProvider schedulers) {
        this.schedulers = schedulers;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) return null;
        Type response = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(response) != ApiResponse.class || !(response instanceof ParameterizedType)) {
            throw new IllegalArgumentException("A chat API answers LiveData<ApiResponse<T>>");
        }
        return new ResponseCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) response), schedulers, new ApiResponseFactory());
    }
}
