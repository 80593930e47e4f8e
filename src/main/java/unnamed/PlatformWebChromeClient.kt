package unnamed

import android.content.res.AssetManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The platform page's chrome client. Besides the load progress, the page itself says when it is
 * ready (Android.onDocumentReady), which ends the loading.
 */
class PlatformWebChromeClient(
    assetManager: AssetManager,
    alertDialog: AlertDialogBuilder
) : ProgressWebChromeClient(assetManager, alertDialog) {

    /**
     * Called from the page's script bridge thread; the finish is signalled from a coroutine.
     */
    fun onLoadingEnded() {
        GlobalScope.launch { waitForPageFinish(null) }
    }
}
