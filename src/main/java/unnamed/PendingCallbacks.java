/*
 * Queues navigation command batches until a target exists; attach stores the target, replays the
 * queue in order and then empties it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingCallbacks {
    public NavigationTarget target;
    public final ArrayList pending = new ArrayList();

    public final void attach(NavigationTarget navigationTarget) {
        this.target = navigationTarget;

        Iterator it = this.pending.iterator();
        while (it.hasNext()) {
            // The cast happens once per batch, so a target that is not a FragmentNavigator2 throws
            // ClassCastException only when batches are queued.
            FragmentNavigator2 router = (FragmentNavigator2) navigationTarget;
            router.executeCommands((NavigationCommand[]) it.next());
        }
        this.pending.clear();
    }
}
