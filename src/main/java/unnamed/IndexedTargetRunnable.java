/*
 * Captures a target and an index and, when run, passes the index to the target's listener.
 */
package unnamed;

public final class IndexedTargetRunnable implements Runnable {
    public final IndexTarget $target;
    public final int $index;

    public IndexedTargetRunnable(IndexTarget target, int index) {
        $target = target;
        $index = index;
    }

    @Override
    public final void run() {
        IndexTarget target = $target;
        int index = $index;
        // The listener is read at run time, not at construction; the target must be an
        // IndexTargets.Wrapper, and a null listener makes the run do nothing.
        SelectionHost.Listener listener = ((IndexTargets.Wrapper) target).listener;
        if (listener != null) {
            listener.onIndex(index);
        }
    }
}
