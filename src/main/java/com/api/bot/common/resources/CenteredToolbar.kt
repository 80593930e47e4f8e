package com.api.bot.common.resources

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.alvatra.bot.R

class CenteredToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs, android.R.attr.toolbarStyle) {

    private var titleView: TextView? = null

    /**
     * Creates the title view on first access and adds it once; later calls reuse the same view, so
     * setting a title never adds a second child.
     */
    private val centeredTitleTextView: TextView?
        get() {
            if (titleView == null) {
                titleView = TextView(context).apply {
                    isSingleLine = true
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER
                    setTextAppearance(R.style.H4_Bold)
                    setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
                    // Toolbar.LayoutParams with center gravity puts the title in the middle of the
                    // toolbar.
                    layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER
                    }
                }
                addView(titleView)
            }
            return titleView
        }

    /**
     * The resolved string goes through setTitle(CharSequence) so it lands in the centered view.
     */
    override fun setTitle(resId: Int) {
        val title = resources.getString(resId)
        this.title = title
    }

    override fun setTitle(title: CharSequence) {
        centeredTitleTextView?.text = title
    }

    /**
     * Reading the title creates the view if absent; an unset title reads as an empty string.
     */
    override fun getTitle(): CharSequence = centeredTitleTextView?.text.toString()

    fun setTypeface(typeface: Typeface?) {
        centeredTitleTextView?.typeface = typeface
    }
}
