/*
 * Wraps a dismiss listener so that a dismissal also attaches a delayed-action runner view to the
 * given parent.
 */
package unnamed;

import android.view.ViewGroup;

public final class DismissListenerWrapper implements DismissListener {
    public final DismissListener delegate;
    public final ViewGroup parent;
    public final DelayedActionRunner runner;
    
    public DismissListenerWrapper(
            DismissListener delegate,
            ViewGroup parent,
            DelayedActionRunner runner) {
        this.delegate = delegate;
        this.parent = parent;
        this.runner = runner;
    }
    
    /**
     * The delegate, if any, runs first, and the runner is added afterwards. ViewGroup.addView
     * throws if the runner already has a parent, so this runs once per attachment.
     */
    @Override
    public void onDismiss() {
        DismissListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onDismiss();
        }
        parent.addView(runner);
    }
}
