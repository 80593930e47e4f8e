/*
 * Lets the key-dispatch chain hand an event back to the dialog's superDispatchKeyEvent and reports
 * whether it was handled.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventDelegate implements KeyEventDispatch.Component {
	public final KeyEventDialog delegate;

	public KeyEventDelegate(KeyEventDialog delegate) {
		this.delegate = delegate;
	}

	@Override
	public final boolean onKeyEvent(KeyEvent event) {
		return this.delegate.superDispatchKeyEvent(event);
	}
}
