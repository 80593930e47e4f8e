package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The password reset's views, kept between createView and destroyView.
 */
class ForgetPasswordView : BaseFieldView {

    var binding: ForgetPasswordFragmentBinding? = null
        private set

    private val views: ForgetPasswordFragmentBinding
        get() = checkNotNull(binding)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
        ForgetPasswordFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun destroyView() {
        binding = null
    }

    override fun getRoot(): View = views.root

    override val emailView: EditText
        get() = views.emailEditText

    override val emailLayout: TextInputLayout
        get() = views.emailTextInputLayout

    override val emailErrorView: View
        get() = views.emailHint.root

    /** The send button takes the focus after the e-mail. */
    override val passwordView: View
        get() = views.actionButton
}
