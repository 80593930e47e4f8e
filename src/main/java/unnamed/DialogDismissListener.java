/*
 * When the dialog is dismissed, this sets the owning web chrome client's dialog field back to
 * null, so the client no longer refers to the closed dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final CustomWebChromeClient owner;

    public DialogDismissListener(CustomWebChromeClient customWebChromeClient) {
        this.owner = customWebChromeClient;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CustomWebChromeClient customWebChromeClient = owner;
        Intrinsics.f(customWebChromeClient, "this$0");
        customWebChromeClient.dialog = null;
    }
}
