/*
 * Runnable that sweeps each cache directory listed by the shared TaskResult. It cleans the
 * directory and reads its stored version. When that differs from the current version, it drops a
 * stale.tmp marker in the subdirectory named after the stored version. It then cleans every entry
 * found in the directory.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class CacheCleanupTask2 implements Runnable {
    public final TaskResult cache;

    public CacheCleanupTask2(TaskResult cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        TaskResult cache = this.cache;
        List<File> cacheDirs = cache.listCacheDirectories();
        int cacheDirsSize = cacheDirs.size();
        for (int d = 0; d < cacheDirsSize; d++) {
            File cacheDir = cacheDirs.get(d);


            File[] files = cacheDir.listFiles();
            // listFiles returns null when the path is not a readable directory, so such entries
            // are skipped entirely.
            if (files != null) {
                TaskResult.cleanupDirectory(cacheDir);
                long lastModified = TaskResult.readVersion(cacheDir);
                // For example, a stored version of 5 against a current version of 6 creates
                // <cacheDir>/5/stale.tmp; failing to create it is only logged.
                if (cache.versionSource.currentVersion() != lastModified) {

                    File lastModifiedDir = new File(cacheDir, String.valueOf(lastModified));
                    File staleFile = new File(lastModifiedDir, "stale.tmp");
                    try {
                        staleFile.createNewFile();
                    } catch (IOException e) {
                        TaskResult.logger.log(Log.ERROR, "Could not write staleness marker.", new Object[0]);
                    }
                }

                // Re-listed so the loop sees the directory as it stands after the steps above, not
                // the earlier snapshot.
                files = cacheDir.listFiles();
                for (File file : files) {
                    TaskResult.cleanupDirectory(file);
                }
            }
        }
    }
}
