/*
 * Shared singleton that blocks the calling thread for a given number of nanoseconds on progress
 * and wakes a given thread on result.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadParker implements ProgressListener {

    public static final ThreadParker INSTANCE = new ThreadParker();

    @Override
    public final void onProgress(long j) {
        // Negative durations are rejected; zero passes, and parkNanos then returns at once.
        if (!(j >= 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // parkNanos may return early, for example after an unpark, so callers must recheck their
        // own condition.
        LockSupport.parkNanos(j);
    }
    @Override
    public final void onResult(Object obj) {
        // obj must be a Thread; any other type fails the cast.
        NullChecks.checkParameterNotNull((Thread) obj, "token");
        LockSupport.unpark((Thread) obj);
    }
}
