/*
 * Cancels every work item whose id the work database returns for the fixed tag, then calls
 * finishCancellation once on the work manager.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class FocusLostWorkCanceller extends WorkerTask {
    public final WorkManagerImpl workManager;
    public final String tag;

    public FocusLostWorkCanceller(WorkManagerImpl workManager) {
        super();
        this.workManager = workManager;
        this.tag = "FOCUS_LOST_WORKER_TAG";
    }

    @Override
    public void cancelWorkByTag() {
        WorkDatabase workDatabase = this.workManager.k;
        workDatabase.c();

        // l() sits in finally so it runs even when a cancel throws; p() is reached only after
        // every id was cancelled without an exception.
        try {
            for (String workSpecId : (ArrayList<String>) ((WorkSpecQueries) workDatabase.w()).getIdsForTag(this.tag)) {
                cancel(this.workManager, workSpecId);
            }

            workDatabase.p();
        } finally {
            workDatabase.l();
        }

        finishCancellation(this.workManager);
    }
}
