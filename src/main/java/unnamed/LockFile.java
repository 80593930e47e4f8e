/*
 * Represents a lock file "<name>.lck" in a directory. It pairs an optional file channel with an
 * in-process ReentrantLock, which every LockFile for the same absolute path shares through a
 * static map. release closes the channel if one was set, ignoring close errors, and then unlocks.
 * The calling thread must therefore already hold the lock, or ReentrantLock throws
 * IllegalMonitorStateException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class LockFile {
    public static final HashMap LOCKS;
    public FileChannel channel;
    public final File lockFile;
    public final Lock lock;
    public final boolean shared;
    static {
        LOCKS = new HashMap();
    }

    public LockFile(String name, File directory, boolean shared) {
        super();
        File lf = new File(directory, StringConcat.concat(name, ".lck"));
        lockFile = lf;
        String path = lockFile.getAbsolutePath();

        // one in-process lock per lock file path
        HashMap locks = LOCKS;
        Lock l;
        // Get-or-create runs under the map's monitor so that two threads cannot install different
        // locks for the same path.
        synchronized(locks) {
            l = (Lock) locks.get(path);
            if (l == null) {
                l = new ReentrantLock();
                locks.put(path, l);
            }
        }
        lock=l;
        this.shared = shared;
    }

    public final void release() {
        AbstractInterruptibleChannel channel = this.channel;
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {}
        }
        // Unlocking still happens when closing failed, because the IOException is swallowed above.
        lock.unlock();
    }
}
