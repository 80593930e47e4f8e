/*
 * When the Boolean is false, deletes every file that DeletableFileFilter matches in the file
 * store's directory, deletes all three report lists, completes the owner's reportActionSource and
 * returns an already-finished task. When it is true, completes the settings store's
 * dataCollectionGranted source and then chains a ReportsSendContinuation onto the parent's
 * initialTask on the background worker's executor. All stores and sources come from the owner of
 * the ReportDecisionContinuation given to the constructor.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CrashlyticsCleanupCallable implements Callable
{
    public final Boolean dataCollectionEnabled;
    public final ReportDecisionContinuation parent;
    
    public CrashlyticsCleanupCallable(final ReportDecisionContinuation parent, final Boolean dataCollectionEnabled) {
        this.parent = parent;
        this.dataCollectionEnabled = dataCollectionEnabled;
    }
    
    @Override
    public final Object call() {
        // The Boolean is unboxed here, so it must not be null.
        if (!this.dataCollectionEnabled) {
            Log.isLoggable("FirebaseCrashlytics", 2);
            final FileStore fileStore = this.parent.owner.fileStore;
            final DeletableFileFilter filter = DeletableFileFilter.INSTANCE;
            for (final File file : FileStore.toFileList(fileStore.directory.listFiles(filter))) {
                file.delete();
            }
            final ReportPersistence persistence = this.parent.owner.reportingCoordinator.persistence;
            // Regular, priority and native reports are each removed, so none of them outlive a
            // declined decision.
            persistence.deleteFiles(persistence.store.listReports());
            persistence.deleteFiles(persistence.store.listPriorityReports());
            persistence.deleteFiles(persistence.store.listNativeReports());
            this.parent.owner.reportActionSource.trySetResult(null);
            return Tasks.forResult(null);
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
        final boolean dataCollectionEnabled = this.dataCollectionEnabled;
        final SettingsStore settingsStore = this.parent.owner.settingsStore;
        Objects.requireNonNull(settingsStore);
        if (!dataCollectionEnabled) {
            throw new IllegalStateException("An invalid data collection token was used.");
        }
        // The grant is signalled before the send work is chained, so anything waiting on this
        // source can go ahead.
        settingsStore.dataCollectionGranted.trySetResult(null);
        final Executor executor = this.parent.owner.backgroundWorker.executor;
        // The same executor both runs the continuation and is handed to it, so the follow-up work
        // stays on the background worker.
        return this.parent.initialTask.onSuccessTask(executor, new ReportsSendContinuation(this, executor));
    }
}
