/*
 * Wraps an InputConnection so that rich content committed by a keyboard goes to a handler first
 * and reaches the wrapped connection only when the handler declines it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final Marker4 callback;

    public ContentCommitConnection(InputConnection inputConnection, Marker4 marker4) {
        // Passing false marks the wrapper as not mutable, so its target connection cannot be
        // replaced later.
        super(inputConnection, false);
        this.callback = marker4;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        Marker4 handler = this.callback;

        // The handler gets null below API 25 or when no content info was passed.
        ContentInfoCompat contentInfo = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? new ContentInfoCompat(new ContentInfoCompat.Builder(inputContentInfo)) : null;

        // The callback must be a FileAttachmentHandler for this cast to succeed.
        if (((FileAttachmentHandler) handler).onCommitContent(contentInfo, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
