package unnamed

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A sign-in form's views around its e-mail field (BaseEmailFieldFragment works it): the text
 * field, its layout, the card that shows its error, and the field that takes the focus after it.
 */
interface BaseFieldView : BaseView {
    fun getRoot(): View

    val emailView: EditText

    val emailLayout: TextInputLayout

    val emailErrorView: View

    val passwordView: View
}

/** The name the shared click handler gives it. */
typealias EmailFieldBinding = BaseFieldView
