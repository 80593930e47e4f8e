package unnamed

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory

/**
 * Loads a page's animation (a Lottie raw resource) ahead of time, into Lottie's cache.
 */
object ImagePreloader {
    fun preload(context: Context, rawRes: Int) {
        LottieCompositionFactory.fromRawRes(context, rawRes)
    }
}
