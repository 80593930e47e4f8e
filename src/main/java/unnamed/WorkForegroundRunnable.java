/*
 * Moves running work to the foreground for the given work id and completes a future with the
 * outcome. When the future is not already cancelled, it checks that the work still exists and is
 * unfinished, starts foreground processing and then starts the foreground service. Any error ends
 * up in the future instead of being thrown.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.foreground.SystemForegroundDispatcher;

import java.util.UUID;

public final class WorkForegroundRunnable implements Runnable {
    public final Context context;
    public final SettableFuture future;
    public final ForegroundInfo foregroundInfo;
    public final UUID workSpecId;
    public final ForegroundUpdater workerWrapper;

    public WorkForegroundRunnable(ForegroundUpdater workerWrapper, SettableFuture future, UUID workSpecId, ForegroundInfo foregroundInfo, Context context) {
        this.workerWrapper = workerWrapper;
        this.future = future;
        this.workSpecId = workSpecId;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // A cancelled future skips the foreground steps but still reaches set below.
            if (!(this.future.value instanceof AbstractFuture.Cancellation)) {
                String uuid = this.workSpecId.toString();
                WorkSpec workSpec = ((WorkSpecDaoImpl) this.workerWrapper.workSpecDao).getWorkSpec(uuid);
                // Work that is gone or already finished can no longer go to the foreground, so
                // this is reported as an error.
                if (workSpec == null || workSpec.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ForegroundProcessor foregroundProcessor = this.workerWrapper.taskExecutor;
                // The processor is told about the foreground state before the service is started
                // with the same id and info.
                ForegroundInfo foregroundInfo = this.foregroundInfo;
                ((Processor2) foregroundProcessor).startForeground(uuid, foregroundInfo);
                this.context.startService(SystemForegroundDispatcher.createStartForegroundIntent(this.context, uuid, this.foregroundInfo));
            }
            this.future.set(null);
        } catch (Throwable th) {
            // Any failure, including the state check above, completes the future with the error.
            this.future.setException(th);
        }
    }
}
