/*
 * Fades a view out, swaps its image resource, then fades it back in, with each half taking
 * duration milliseconds; the receiver must be an ImageView.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

suspend fun View.crossFadeCoroutine(duration: Long, resourceId: Int) {
  this.animate().alpha(0f)
    .applyDuration(duration.milliseconds)
    .start()
  // animate() returns at once, so the delay waits out the fade-out before the image is swapped.
  delay(duration)
  ImageLoader.loadResource(this as ImageView, resourceId)
  this.animate().alpha(1f)
    .applyDuration(duration.milliseconds)
    .start()
}
