/*
 * Adds executeParallel, which runs the task on the shared AsyncTask thread pool and falls back to
 * the serial execute if that call throws.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class AsyncTaskRunner<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public final AsyncTask<Params, Progress, Result> executeParallel(Params... params) {
        try {
            // 并发处理
            return this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } catch (Exception e) {
            // 如果并发执行失败，则使用串行处理
            return execute(params);
        }
    }
}
