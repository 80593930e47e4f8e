/*
 * Forwards dialog events to a required callbacks object. Showing the dialog calls its cancel
 * callback and dismissing it calls its dismiss callback. Only the dismissal hook can be
 * overridden.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class DialogDismissHandler extends StateInViewModel {
    public final Dismissable callbacks;
    public DialogDismissHandler(Dismissable callbacks) {
        super();
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.callbacks = callbacks;
    }
    public final void onShown() {
        callbacks.onCancel();
    }

    public void onDismissed() {
        callbacks.onDismiss();
    }
}
