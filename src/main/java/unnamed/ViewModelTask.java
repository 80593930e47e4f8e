/*
 * A Runnable whose action depends on kind. Kind 0 calls update(false) on a PendingStateHolder
 * target. Any other kind posts a fresh ResultState to a ResultLiveDataModel and adds its current
 * source to the mediator.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class ViewModelTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * run() casts target according to kind, so the two must match or run() throws
     * ClassCastException.
     */
    public ViewModelTask(Object target,  int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((PendingStateHolder) this.target).update(false);
                return;
            default:
                ResultLiveDataModel holder = (ResultLiveDataModel) this.target;
                Intrinsics.f(holder, "this$0");
                holder.postResult(new ResultState<>(0, null, null, null, 31));
                // getSource() is read once, and that same LiveData is both added to the mediator
                // and given to the ResultObserver.
                LiveData updated = holder.getSource();
                holder.mediator.addSource(updated, new ResultObserver(holder, updated, 0));
                return;

        }
    }
}
