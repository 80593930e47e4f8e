/*
 * Scans the installed pack directories, records the version of each pack whose info can be read,
 * and reports that map to the sync service. When the returned task succeeds, stale files are
 * cleaned; a failure goes to a shared listener. Each callback runs on an executor taken from the
 * params' provider.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class PackScanTask implements Runnable {

	public final PackScanParams params;

	public PackScanTask(PackScanParams params) {
		this.params = params;
	}

	@Override
	public final void run() {
		PackScanParams params = this.params;
		PackSyncService service = params.downloadActions.get();
		PackStorage storage = params.taskResult;
		HashMap<String, Long> versions = new HashMap<>();
		HashMap<String, PackInfo> packs = new HashMap<>();
		try {
			for (File file : storage.listPackDirs()) {
				PackInfo info = storage.readPackInfo(file.getName());
				// Directories whose info can't be read are left out of the sync.
				if (info != null) {
					packs.put(file.getName(), info);
				}
			}
		} catch (IOException e) {
			// An I/O error stops the scan but keeps the packs already read, so sync still runs
			// with a partial map.
			PackStorage.logger.log(6, "Could not process directory while scanning installed packs: %s", new Object[]{e});
		}
		for (String name : packs.keySet()) {
			versions.put(name, storage.packVersion(name));
		}
		DownloadTask task = service.syncInstalledPacks(versions);
		Executor executor = params.executorProvider.get();
		task.onSuccess(executor, new StaleFileCleaner(params.taskResult));
		task.onFailure(params.executorProvider.get(), SyncFailureListener.INSTANCE);
	}
}
