/*
 * Hands out compiled statements for the SQL returned by getKey. One cached statement is reused
 * while it is free, and a fresh one is compiled while it is taken. The initialized flag marks the
 * cached statement as in use, and release clears the flag only for that exact instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyCache {
  public volatile ConnectionListener cached;

  public final AtomicBoolean initialized = new AtomicBoolean(false);

  public final Database store;

  public LazyCache(Database store) {
    this.store = store;
  }

  public final ConnectionListener get() {
    store.assertNotMainThread();
    // compareAndSet lets only one caller claim the cached statement. The statement is compiled on
    // the first claim and kept for later claims.
    if (initialized.compareAndSet(false, true)) {
      if (cached == null) {
        cached = create();
      }
      return cached;
    } else {
      // While the cached statement is out, each call compiles a new statement that the caller
      // owns.
      return create();
    }
  }

  public final ConnectionListener create() {
    String key = getKey();
    store.assertNotMainThread();
    store.assertNotSuspendingTransaction();
    return store.openHelper.getWritableDatabase().compileStatement(key);
  }

  public final void release(ConnectionListener item) {
    // Releasing any other instance leaves the flag set.
    if (item == cached) {
      initialized.set(false);
    }
  }

  public abstract String getKey();
}
