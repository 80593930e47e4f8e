package unnamed;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs one call of a chat API and posts its outcome to the live data that asked for it.
 */
public final class CallExecution implements Runnable {
    public final ExecutorLiveData owner;
    public final ResponseCallAdapter adapter;
    public final Call call;

    public CallExecution(ExecutorLiveData owner, ResponseCallAdapter adapter, Call call) {
        this.owner = owner;
        this.adapter = adapter;
        this.call = call;
    }

    @Override
    public void run() {
        // Runs synchronously on this thread. Any Throwable from execute, createSuccess or the
        // success hand-off is posted as an error response instead.
        try {
            Response response = call.execute();
            Intrinsics.checkNotNullExpressionValue(response, "call.execute()");
            owner.postValue(adapter.responseFactory.createSuccess(response));
        } catch (Throwable e) {
            owner.postValue(adapter.responseFactory.createError(e));
        }
    }
}
