package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat

/**
 * Styled texts built from plain ones.
 */
object SpanUtils {

    /**
     * The text with every occurrence of each highlight's text coloured and styled.
     */
    @JvmStatic
    fun applyHighlights(text: CharSequence, highlights: List<TextHighlight>, context: Context): CharSequence {
        val spannable = SpannableString(text)
        for (highlight in highlights) {
            if (highlight.text.isEmpty()) continue
            val color = ContextCompat.getColor(context, highlight.colorRes)
            var start = text.indexOf(highlight.text)
            while (start >= 0) {
                val end = start + highlight.text.length
                spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(highlight.style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(highlight.text, end)
            }
        }
        return spannable
    }

    /**
     * The fragment's text with the rules' parts coloured and clickable.
     */
    @JvmStatic
    fun buildClickableText(fragment: androidx.fragment.app.Fragment, text: CharSequence, rules: List<ClickableRule>): CharSequence =
        fragment.createFragmentClickableText(text, rules)

    /**
     * Shows a clickable text: taps on its spans reach their actions.
     */
    @JvmStatic
    fun setClickableText(view: android.widget.TextView, text: CharSequence) {
        view.text = text
        view.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }
}
