/*
 * Wraps another KeyListener so that the delete and forward-delete keys first try
 * EmojiProcessor.delete, which can remove a whole emoji span at once. Every other call, and any
 * key press that deleted nothing, is passed to the wrapped listener unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiProcessor;

import java.util.Objects;

public final class EmojiKeyListener implements KeyListener {

    public final KeyDownHelper helper;
    public final KeyListener delegate;

	@Override 
	public int getInputType() {
        return this.delegate.getInputType();
    }

	@Override 
	public boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

	@Override 
	public void clearMetaKeyState(View view, Editable editable, int states) {
        this.delegate.clearMetaKeyState(view, editable, states);
    }

	@Override  
	public boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        boolean retVal = false;
        Objects.requireNonNull(this.helper);
        boolean deleted;
        boolean handled = true;
        // 67 is DEL, 112 is FORWARD_DEL
        switch (keyCode) {
            case 67:
                // The last argument selects the direction: false deletes backward, and true (in
                // the FORWARD_DEL case) deletes forward.
                deleted = EmojiProcessor.delete(editable, keyEvent, false);
                break;

			case 112:
                deleted = EmojiProcessor.delete(editable, keyEvent, true);
                break;

			default:
                deleted = false;
                break;
        }

		if (deleted) {
            // After a handled delete, pressed-but-unlocked meta states such as a one-shot shift
            // are cleared, as a normal key press would do.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        } else {
            handled = false;
        }

		// Short-circuits, so the delegate never sees a key that already removed an emoji, and text
		// is not deleted twice. For example, DEL right after an emoji span removes the span here
		// and returns true; DEL after a plain letter finds no span, so the delegate deletes one
		// character.
		if (handled || this.delegate.onKeyDown(view, editable, keyCode, keyEvent)) {
            retVal = true;
        }

        return retVal;
    }

	@Override 
	public boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, keyCode, keyEvent);
    }

    public EmojiKeyListener(KeyListener keyListener) {
        KeyDownHelper helper = new KeyDownHelper();
        this.delegate = keyListener;
        this.helper = helper;
    }

    public static final class KeyDownHelper {
    }
}
