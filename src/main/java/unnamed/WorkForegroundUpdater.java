/*
 * ForegroundUpdater that keeps the work-spec DAO, the task executor and the progress updater it is
 * given. The DAO is taken once from the WorkDatabase in the constructor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater implements ForegroundUpdater {
    public final WorkSpecDao workSpecDao;
    public final TaskExecutor taskExecutor;
    public final ProgressUpdater progressUpdater;

    static {
        WorkLogger.tagFor("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor, ProgressUpdater progressUpdater) {
        this.taskExecutor = taskExecutor;
        this.progressUpdater = progressUpdater;
        this.workSpecDao = workDatabase.w();
    }
}
