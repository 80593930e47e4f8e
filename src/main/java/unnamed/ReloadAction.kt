package unnamed

import android.widget.ImageView

/**
 * Loads an image again after a failed load, showing errorRes if it fails once more.
 */
object ReloadAction {
    fun reload(imageView: ImageView, url: String, errorRes: Int) {
        ImageLoader.loadUrlWithFallback(imageView, url, errorRes)
    }
}
