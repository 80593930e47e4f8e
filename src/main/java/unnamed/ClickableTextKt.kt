/*
 * Builds spannable text in which every regex match of each rule becomes a clickable span, styled
 * with that rule's color, underline and typeface. A TextView extension then shows that text with
 * LinkMovementMethod so taps reach the spans. A second TextView extension loads up to four
 * compound drawables through Glide on the IO dispatcher and applies them on the main thread. The
 * Fragment variant only supplies the fragment's context, so it needs the fragment to be attached.
 */
@file:JvmName("ClickableTextKt")

package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

fun createClickableText(
    text: CharSequence,
    clickableRules: List<ClickableRule>,
    context: Context
): SpannableString {
    val spannableString = SpannableString(text)

    for (g in clickableRules) {
        // Each rule's pattern is compiled and run over the whole text, so matches from different
        // rules can overlap, and each overlapping match gets its own span.
        val matcher = Pattern.compile(g.pattern).matcher(spannableString)
        fun clickableSpan() = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // The action runs only while the view reports itself pressed, but postInvalidate
                // always runs so the span is redrawn either way.
                if (textView.isPressed)
                    g.action.onClick(textView)
                textView.postInvalidate()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The color comes from the rule's resource id on every draw pass, so colorResId
                // must be a valid color resource for this context.
                ds.color = ContextCompat.getColor(context, g.colorResId)
                ds.isUnderlineText = g.underline
                // A null family with a style gives the default font in that style, and when the
                // rule has no typeface the paint's current one is kept.
                g.typeface?.let { ds.typeface = Typeface.create(null as Typeface?, it) }
            }
        }

        // Each match of this rule gets its own span instance
        while (matcher.find()) {
            spannableString.setSpan(clickableSpan(), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    }

    return spannableString
}

fun TextView.setClickableText(text: SpannableString) {
    this.setText(text)
    // Without LinkMovementMethod the TextView never routes touches to ClickableSpan.onClick.
    this.movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.updateDrawables(
    scope: CoroutineScope,
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null,
) {
    scope.launch(Dispatchers.IO) {
        // Drawables are loaded synchronously off the main thread, then applied on it
        val result = listOf(start, top, end, bottom).map { resId ->
            resId?.let {
                // submit().get() blocks this IO thread until the image loads, and a failed load
                // throws inside the launched coroutine.
                Glide.with(this@updateDrawables.context).load(it).submit().get()
            }
        }

        withContext(Dispatchers.Main) {
            // Positions are start, top, end, bottom in the same order as the list above, and a
            // null entry clears that side.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                result[0],
                result[1],
                result[2],
                result[3]
            )
        }
    }
}

fun Fragment.createFragmentClickableText(
    text: CharSequence,
    clickableRules: List<ClickableRule>
): SpannableString {
    // requireContext throws IllegalStateException when the fragment is not attached.
    return createClickableText(text, clickableRules, requireContext())
}
