/*
 * Stops one piece of work by its id, between a call to workDatabase.c() and a call to
 * workDatabase.l() in a finally block. The foreground flag picks which processor call is made. On
 * the other path, work that processor.l does not hold but that the database still shows as RUNNING
 * is first set back to ENQUEUED.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class StopWorkRunnable implements Runnable {
    public static final String TAG = WorkLogger.tagFor("StopWorkRunnable");
    public final boolean foreground;
    public final WorkManagerImpl workManager;
    public final String workSpecId;

    public StopWorkRunnable(WorkManagerImpl workManager, String workSpecId, boolean foreground) {
        this.workManager = workManager;
        this.workSpecId = workSpecId;
        this.foreground = foreground;
    }

    @Override
    public final void run() {
        boolean stopped;
        WorkManagerImpl workManagerImpl = this.workManager;
        WorkDatabase workDatabase = workManagerImpl.k;
        Processor2 processor = workManagerImpl.n;
        WorkSpecDao workSpecDao = workDatabase.w();
        workDatabase.c();
        try {
            String id = this.workSpecId;
            boolean containsKey;
            // The map lookup holds the processor.q monitor, so it is ordered with other threads
            // that change the map under the same lock.
            synchronized (processor.q) {
                containsKey = processor.l.containsKey(id);
            }
            if (this.foreground) {
                stopped = this.workManager.n.i(this.workSpecId);
            } else {
                if (!containsKey) {
                    String specId = this.workSpecId;
                    WorkSpecDaoImpl workSpecDaoImpl = (WorkSpecDaoImpl) workSpecDao;
                    if (workSpecDaoImpl.f(specId) == WorkInfoState.RUNNING) {
                        workSpecDaoImpl.p(WorkInfoState.ENQUEUED, this.workSpecId);
                    }
                }
                stopped = this.workManager.n.j(this.workSpecId);
            }
            WorkLogger workLogger = WorkLogger.getInstance();
            String.format("StopWorkRunnable for %s; Processor.stopWork = %s", this.workSpecId, Boolean.valueOf(stopped));
            workLogger.debug();
            // Reached only if nothing above threw; the finally call to l() runs either way.
            workDatabase.p();
        } finally {
            workDatabase.l();
        }
    }
}
