package unnamed

import android.graphics.drawable.Drawable
import android.os.Handler
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Retries a failed image load once, on the handler's thread (the main thread).
 */
class ReloadingListener(
    private val handler: Handler,
    private val imageView: ImageView,
    private val url: String,
    private val errorRes: Int,
    private val reloadAction: ReloadAction
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        handler.post { reloadAction.reload(imageView, url, errorRes) }
        // The retry takes care of the view, so Glide does not show its own error image.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean = false
}
