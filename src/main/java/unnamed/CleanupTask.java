/*
 * Pool maintenance task. Each run scans the pooled connections under each one's lock, counts the
 * in-use and idle ones, and picks the connection that has been idle longest. If that idle time has
 * reached the keep-alive limit, or there are more idle connections than the pool's maximum, it
 * evicts that connection. Otherwise it returns the wait until the oldest idle connection would
 * expire. A return of 0 asks for an immediate rerun.
 */
package unnamed;

import java.net.Socket;

public final class CleanupTask extends ScheduledTask {
    public final ConnectionPool pool;

    public CleanupTask(ConnectionPool pool, String name) {
        super(name, true);
        this.pool = pool;
    }

    /**
     * Evicts the longest idle connection when limits are exceeded and returns the
     * delay in nanoseconds until the next run, or -1 when no connections remain.
     */
    @Override
    public final long computeDelay() {
        ConnectionPool pool = this.pool;
        long now = System.nanoTime();
        int idleConnectionCount = 0;
        // Starting at Long.MIN_VALUE lets the first idle connection always become the longest-idle
        // candidate.
        long longestIdleDurationNs = Long.MIN_VALUE;
        RealConnection longestIdleConnection = null;
        int inUseConnectionCount = 0;
        for (RealConnection connection : pool.connections) {
            Intrinsics.checkNotNullExpressionValue(connection, "connection");
            synchronized (connection) {
                // Any allocation counts the connection as in use, so it is never considered for
                // eviction in this pass.
                if (pool.getAllocationCount(connection, now) > 0) {
                    inUseConnectionCount++;
                } else {
                    idleConnectionCount++;
                    long idleDurationNs = now - connection.idleAtNanos;
                    if (idleDurationNs > longestIdleDurationNs) {
                        longestIdleConnection = connection;
                        longestIdleDurationNs = idleDurationNs;
                    }
                }
            }
        }
        long delay = pool.keepAliveNanos;
        if (longestIdleDurationNs < delay && idleConnectionCount <= pool.maxIdleConnections) {
            if (idleConnectionCount > 0) {
                // Example: with a keep-alive of 5 minutes and an oldest idle time of 2 minutes,
                // the next run is due in 3 minutes, when that connection would expire.
                delay -= longestIdleDurationNs;
            } else if (inUseConnectionCount <= 0) {
                // Neither idle nor in-use connections exist, so -1 tells the scheduler that no
                // further run is needed.
                delay = -1L;
            }
        } else {
            // This branch is reached only when some connection was idle, so the candidate is
            // non-null.
            Intrinsics.checkNotNull(longestIdleConnection);
            synchronized (longestIdleConnection) {
                boolean hasCalls = !longestIdleConnection.calls.isEmpty();
                delay = 0L;
                if (hasCalls) {
                    // A call has claimed the connection since the scan, so nothing is evicted and
                    // 0 asks for an immediate rescan.
                    return delay;
                }
                // A changed idleAtNanos means the connection was used and went idle again after
                // the scan, so the measured duration is stale and a rescan follows.
                if (longestIdleConnection.idleAtNanos + longestIdleDurationNs != now) {
                    return delay;
                }
                // The connection is marked unusable before it is removed, so it cannot be handed
                // out for new exchanges.
                longestIdleConnection.noNewExchanges = true;
                pool.connections.remove(longestIdleConnection);
            }
            // The socket is closed after the connection lock is released.
            Socket socket = longestIdleConnection.socket;
            Intrinsics.checkNotNull(socket);
            Util.closeQuietly(socket);
            // Once the pool is empty the cleanup runner is cancelled, and the delay stays 0.
            if (pool.connections.isEmpty()) {
                pool.cleanupRunner.cancel();
            }
        }
        return delay;
    }
}
