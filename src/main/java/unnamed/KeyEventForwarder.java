/*
 * Adapts View.OnUnhandledKeyEventListener to a ViewCompatHelper listener. It ignores the view and
 * the event and returns the delegate's answer as whether the key was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class KeyEventForwarder implements View.OnUnhandledKeyEventListener {
    public final ViewCompatHelper.UnhandledKeyListener delegate;

    public KeyEventForwarder(final ViewCompatHelper.UnhandledKeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onUnhandledKeyEvent(final View view, final KeyEvent keyEvent) {
        return this.delegate.onUnhandledKey();
    }
}
