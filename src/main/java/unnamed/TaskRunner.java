/*
 * Runnable that performs one of four actions on its target, chosen by type. Type 0 resets a
 * table-invalidation tracker, 1 invokes a holder's listener, 2 saves a preferences queue, and any
 * other value dispatches a StateChange to a Store. The target must match the type, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Arrays;

public final class TaskRunner implements Runnable {
  public final int type;
  public final Object target;

  public TaskRunner(Object obj, int i) {
    this.type = i;
    this.target = obj;
  }

  public final void run() {
    boolean z = true;
    switch (this.type) {
      case 0:
        TableInvalidationTracker tracker = (TableInvalidationTracker) this.target;
        // Locks are taken tracker first, then observedTables. The trigger states are cleared and
        // needsSync is set under one lock, so the two change together.
        synchronized (tracker) {
          tracker.initialized = false;
          TableInvalidationTracker.ObservedTables observedTables = tracker.observedTables;
          synchronized (observedTables) {
            Arrays.fill(observedTables.triggerStates, false);
            observedTables.needsSync = true;
          }
        }
        return;
      case 1:
        ((ListenerHolder) this.target).listener.invoke();
        return;
      case 2:
        PreferencesQueue queue = (PreferencesQueue) this.target;
        // Locking internalQueue keeps it from changing while it is joined. Each item is followed
        // by the separator, so items a and b with separator "," are stored as "a,b,".
        synchronized (queue.internalQueue) {
          SharedPreferences.Editor editor = queue.sharedPreferences.edit();
          String key = queue.queueName;
          StringBuilder builder = new StringBuilder();
          for (String item : queue.internalQueue) {
            builder.append(item);
            builder.append(queue.itemSeparator);
          }
          // commit() writes synchronously and blocks this thread until the value is stored; its
          // boolean result is ignored.
          editor.putString(key, builder.toString()).commit();
        }
        return;
      default:
        Store store = (Store) this.target;
        Intrinsics.checkNotNullParameter(store, "this$0");
        // The flag passed to StateChange is true only when store.state equals 30.
        if (store.state != 30) {
          z = false;
        }
        store.dispatch(new StateChange(z, store));
        return;
    }
  }
}
