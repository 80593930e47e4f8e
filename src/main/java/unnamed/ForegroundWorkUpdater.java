/*
 * Loads one work spec by id from the work database and, when it exists and has constraints,
 * registers it with the foreground dispatcher's constraint tracking.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ForegroundWorkUpdater implements Runnable {

	@Override
	public final void run() {

		WorkSpecDao workSpecDao = this.workDatabase.workSpecDao();
		String workSpecId = this.workSpecId;

		WorkSpec workSpec = ((WorkSpecDao_Impl) workSpecDao).getWorkSpec(workSpecId);
		if (workSpec != null && workSpec.hasConstraints()) {
			// Holding the dispatcher's lock keeps the id map, the tracked set and the tracker's
			// replacement consistent with one another; the tracker receives the whole tracked set.
			synchronized (foregroundProcessor.mLock) {
				foregroundProcessor.mWorkSpecById.put(this.workSpecId, workSpec);
				foregroundProcessor.mTrackedWorkSpecs.add(workSpec);
				foregroundProcessor.mConstraintsTracker.replace(foregroundProcessor.mTrackedWorkSpecs);
			}
		}
	}


	public final String workSpecId;
	public final androidx.work.impl.foreground.SystemForegroundDispatcher foregroundProcessor;
	public final WorkDatabase workDatabase;

	public ForegroundWorkUpdater(androidx.work.impl.foreground.SystemForegroundDispatcher foregroundProcessor, WorkDatabase workDatabase, String workSpecId) {

		this.foregroundProcessor = foregroundProcessor;
		this.workDatabase = workDatabase;
		this.workSpecId = workSpecId;

	}
}
