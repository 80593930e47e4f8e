/*
 * A repeating task that, each time computeDelay runs, has the connection writer send a ping with
 * the arguments false, 2 and 0, and then returns -1.
 */
package unnamed;

public final class FlushTask extends ScheduledTask {
    public final ConnectionWriter owner3;

    @Override
    public final long computeDelay() {
        this.owner3.writePing(false, 2, 0);
        return -1;
    }

    public FlushTask(String name, ConnectionWriter connection) {
        super(name, true);
        this.owner3 = connection;
    }
}
