/*
 * Defines a completion handler node that can itself be a job's whole state while it is that job's
 * only handler. In that role it reports itself active and without a handler list. On disposal it
 * reads the owning job's state in a loop. It then either unlinks itself from a handler list, or
 * compare-and-sets the job's state from this node back to the shared empty active state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractJobNode extends CompletionNode implements Disposable, IncompleteState {
    public BaseJob job;

    public final BaseJob getJob() {
        BaseJob job = this.job;
        // A null job throws UninitializedPropertyAccessException, so job must be assigned before
        // dispose or toString run.
        if (job == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        } else {
            return job;
        }
    }

    @Override
    public final void dispose() {
        BaseJob parent = this.getJob();
        while (true) {
            Object state = parent.getState();
            if (!(state instanceof AbstractJobNode)) {
                // Any other state that has a handler list holds this node inside that list, so it
                // unlinks itself; states without a list need no work.
                if (state instanceof IncompleteState && ((IncompleteState)state).getList() != null) {
                    this.remove();
                }

                return;
            }

            if (state != this) {
                return;
            }

            // Swap this node out of the job's state for the empty active state
            AtomicReferenceFieldUpdater updater = BaseJob.STATE_UPDATER;
            EmptyState emptyActive = JobStates.EMPTY_ACTIVE;
            boolean replaced;
            // Retries the CAS while the state is still this node; if another thread changed it,
            // replaced is false and the outer loop re-reads and re-checks the new state.
            while (true) {
                if (updater.compareAndSet(parent, state, emptyActive)) {
                    replaced = true;
                    break;
                }
                if (updater.get(parent) != state) {
                    replaced = false;
                    break;
                }
            }

            if (replaced) {
                return;
            }
        }
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final HandlerNodeList getList() {
        return null;
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this) + "[job@" + DebugStrings.hexAddress(this.getJob()) + ']';
    }
}
