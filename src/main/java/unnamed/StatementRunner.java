/*
 * Subclasses supply bindAndExecute, and runInTransaction wraps it with acquiring, success marking
 * and releasing.
 */
package unnamed;

public abstract class StatementRunner extends LazyCache {
    public abstract void bindAndExecute(ConnectionListener connectionListener, Object obj);

    public final void runInTransaction(Object obj) {
        // markSuccessful runs only when bindAndExecute returns normally; release runs in every
        // case, so an exception still returns the acquired listener.
        ConnectionListener acquire = get();
        try {
            bindAndExecute(acquire, obj);
            acquire.markSuccessful();
        } finally {
            release(acquire);
        }
    }

    public StatementRunner(Database database) {
        super(database);
    }
}
