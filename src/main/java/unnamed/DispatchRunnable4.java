/*
 * Runs one of four unrelated actions chosen by the kind code, casting the two stored objects to
 * the types that action expects. Callers must pair each kind with matching objects, or run() fails
 * with ClassCastException.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.LinkedList;

public final class DispatchRunnable4 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public DispatchRunnable4(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kind 0 stamps transition views, 1 raises a strict-mode violation, 2 delivers a one-time
        // value, and any other kind appends a log event.
        switch (this.kind) {
            case 0:
                androidx.constraintlayout.motion.widget.c transition = (androidx.constraintlayout.motion.widget.c) this.first;
                View[] views = (View[]) this.second;
                int startTagId = transition.p;
                int index = 0;
                // A tag id of -1 means no tag is configured. For example, with p = 5 and q = -1,
                // every view gets a nanoTime stamp under tag 5 and nothing is cleared.
                if (startTagId != -1) {
                    for (View view : views) {
                        view.setTag(startTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                int endTagId = transition.q;
                if (endTagId != -1) {
                    // The for-each loop above never touched index, so it is still 0 here and this
                    // loop walks the whole array.
                    int length = views.length;
                    while (index < length) {
                        views[index].setTag(endTagId, null);
                        index++;
                    }
                    return;
                }
                return;
            case 1:
                String fragmentName = (String) this.first;
                PolicyViolation violation = (PolicyViolation) this.second;
                FragmentPolicyChecker checker = FragmentPolicyChecker.INSTANCE;
                NullChecks.checkParameterNotNull(violation, "$violation");
                // Logs first so the cause is recorded, then throws on whatever thread runs this
                // Runnable.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            case 2:
                DelegateProvider delegateProvider = (DelegateProvider) this.first;
                ValueProvider valueProvider = (ValueProvider) this.second;
                Object current = delegateProvider.provided;
                // The sentinel marks "not yet provided"; any other value means a value was already
                // delivered.
                if (current == NullValueSupplier.INSTANCE) {
                    DeferredValue.Resolver resolver;
                    // Swapping the resolver out and storing the value under one lock lets only one
                    // caller win. The resolver is called after the lock is released.
                    synchronized (delegateProvider) {
                        resolver = delegateProvider.pending;
                        delegateProvider.pending = null;
                        delegateProvider.provided = valueProvider;
                    }
                    resolver.resolve(valueProvider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            default:
                LogRepository logRepository = (LogRepository) this.first;
                ConnectionEvent connectionEvent = (ConnectionEvent) this.second;
                NullChecks.checkParameterNotNull(logRepository, "this$0");
                NullChecks.checkParameterNotNull(connectionEvent, "$message");
                // Copies the current list instead of mutating it. The list previously handed to
                // logsLiveData is never changed, and observers receive a new instance.
                LinkedList<ConnectionEvent> linkedList = new LinkedList<>(logRepository.logs);
                linkedList.add(connectionEvent);
                logRepository.logs = linkedList;
                logRepository.logsLiveData.setValue(linkedList);
                return;
        }
    }
}
