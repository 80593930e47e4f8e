package unnamed

import android.graphics.Typeface
import androidx.annotation.ColorRes

/**
 * A part of a text to set off: each place [text] occurs gets the colour [colorRes] and the
 * typeface style [style] (bold by default).
 */
class TextHighlight @JvmOverloads constructor(
    val text: String,
    @ColorRes val colorRes: Int,
    val style: Int = Typeface.BOLD,
)
