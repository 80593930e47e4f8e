/*
 * Holds either a ConnectionPoolState (no-argument constructor) or a Context in one untyped field.
 * evictAll casts that field to ConnectionPoolState, so it only works on holders built with the
 * no-argument constructor.
 */
package unnamed;

import android.content.Context;

import java.net.Socket;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class ConnectionPoolHolder {
    public Object pool;

    public ConnectionPoolHolder() {
        Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
        this.pool = new ConnectionPoolState(TaskScheduler.DEFAULT);
    }

    // Closes and removes every connection that carries no calls.
    public final void evictAll() {
        Iterator<PooledConnection> it = ((ConnectionPoolState) this.pool).connections.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "connections.iterator()");
        while (it.hasNext()) {
            PooledConnection connection = it.next();
            Intrinsics.checkNotNullExpressionValue(connection, "connection");
            Socket socket;
            // The emptiness test, removal and released flag happen as one step under the
            // connection's lock; the socket is closed only after the lock is dropped.
            synchronized (connection) {
                if (connection.calls.isEmpty()) {
                    it.remove();
                    connection.released = true;
                    socket = connection.socket;
                    Intrinsics.checkNotNull(socket);
                } else {
                    socket = null;
                }
            }
            if (socket != null) {
                IoUtils.closeQuietly(socket);
            }
        }
        ConnectionPoolState connectionPool = (ConnectionPoolState) this.pool;
        // Pool tasks are cancelled only when nothing is left; a pool still holding busy
        // connections keeps its tasks.
        if (connectionPool.connections.isEmpty()) {
            connectionPool.taskRunner.cancelAll();
        }
    }

    public ConnectionPoolHolder(Context context) {
        this.pool = context;
    }
}
