/*
 * Wraps a web chrome client so that both the asset manager and the dialog builder are null-checked
 * before the superclass constructor receives them.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetAlertDialog extends CustomWebChromeClient {

    public AssetAlertDialog(AssetManager assetManager, AlertDialogBuilder alertDialog) {
        super(checkedParameter(assetManager, "assetManager"), checkedParameter(alertDialog, "alertDialog"));
    }

    // Checks a parameter before the superclass constructor receives it.
    private static <T> T checkedParameter(T value, String name) {
        Checks.checkNotNullParameter(value, name);
        return value;
    }
}
