package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

/**
 * A clickable row holding an icon and a label (layout indicator_button); subclasses style and
 * drive them through binding.
 */
abstract class BaseButtonView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : LinearLayout(context, attrs, defStyle) {

    protected val binding: IndicatorButtonBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        binding = IndicatorButtonBinding.inflate(LayoutInflater.from(context), this)
    }
}
