/*
 * Provides a checkable button view whose checked state drives its drawable state and the
 * selector-based colors of its background, icon and label. A click toggles the state. When the
 * value actually changes, setChecked passes it to checkable children, notifies the registered
 * listeners and then refreshes the drawable state so the selectors pick up state_checked. The
 * initial state comes from the checkable styled attribute.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.alvatra.bot.R

/**
 * IndicatorButton class encapsulate logic related to rendering Button with
 * indicator like image or text
 */
open class IndicatorButton : BaseButtonView, Checkable {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: View)
    }

    private var checked = false

    /**
     * Listeners are called in list order on each real change of the checked state, and never when
     * the same value is set again.
     */
    val listeners = mutableListOf<OnCheckedChangeListener>()
    private val label: CheckedTextView

    fun getText(): CheckedTextView {
        return label
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.IndicatorButton, 0, 0
        )

        // The current value, false, is the default when the attribute is absent. A true value goes
        // through setChecked, which also checks any checkable children.
        isChecked = array.getBoolean(R.styleable.IndicatorButton_checkable, isChecked)

        array.recycle()

        background = ContextCompat.getDrawable(context, R.drawable.checkable_background_selector)

        binding.icon.imageTintList = ContextCompat.getColorStateList(context, R.color.checkable_color_selector)

        label = binding.label

        binding.label.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.checkable_color_selector
            )
        )
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that mergeDrawableStates has room to add state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }

        return drawableState
    }

    override fun performClick(): Boolean {
        // The state is toggled before the superclass click, so click listeners already see the new
        // value.
        toggle()
        return super.performClick()
    }

    override fun setChecked(value: Boolean) {
        // This guard makes setting the same value a no-op, so children, listeners and the drawable
        // state are not touched again.
        if (checked != value) {
            checked = value
            children
                .filter { it is Checkable }
                .forEach { (it as Checkable).isChecked = value } // propagate value to children

            listeners.forEach { it.onCheckedChanged(this) }

            refreshDrawableState()
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        isChecked = !checked
    }

    companion object {
        val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
    }
}
