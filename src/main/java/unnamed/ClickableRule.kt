package unnamed

import android.view.View

/**
 * A clickable part of a text (createClickableText): every match of [pattern] is drawn in
 * [colorResId] (with [typeface] and an underline when given) and runs [action] when clicked.
 */
data class ClickableRule(
    val pattern: String,
    val colorResId: Int,
    val typeface: Int? = null,
    val action: View.OnClickListener,
    val underline: Boolean = false
)
