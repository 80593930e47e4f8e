package com.api.bot.common.resources

import android.content.Context
import android.util.AttributeSet
import unnamed.IndicatorButton

class RadioIndicatorButton constructor(
    context: Context,
    attrs: AttributeSet?
) : IndicatorButton(context, attrs, 0) {

    /**
     * A checked button ignores clicks and returns false, so it cannot be unchecked by tapping it.
     */
    override fun performClick(): Boolean {
        return if (isChecked) {
            false
        } else {
            super.performClick()
        }
    }
}
