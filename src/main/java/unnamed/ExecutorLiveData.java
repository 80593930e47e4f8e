/*
 * LiveData that runs a Retrofit call on the adapter's executor the first time an observer becomes
 * active. The outcome is delivered through postValue, which is safe to call off the main thread.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

public final class ExecutorLiveData extends LiveData<ApiResponse<Object>> {
   public static final int VERSION = 0;
   public final ResponseCallAdapter<Object> loader;
   public final Call<Object> fetcher;
   public final AtomicBoolean started = new AtomicBoolean(false);

   public ExecutorLiveData(final ResponseCallAdapter<Object> var1, final Call<Object> var2) {
      super();
      this.loader = var1;
      this.fetcher = var2;
   }

   /**
    * Posts the call's outcome (from the network thread).
    */
   @Override
   public final void postValue(ApiResponse<Object> value) {
      super.postValue(value);
   }

   @Override
   public final void onActive() {
      // compareAndSet lets only the first activation start the call. When observers leave and
      // later return, the request is not run again and the earlier value stays.
      if (this.started.compareAndSet(false, true)) {
         Executor var1 = this.loader.schedulers.executor();
         ResponseCallAdapter<Object> var2 = this.loader;
         Call<Object> var3 = this.fetcher;
         // CallExecution gets this LiveData so it can post the outcome back here.
         var1.execute(new CallExecution(this, var2, var3));
      }

   }
}
