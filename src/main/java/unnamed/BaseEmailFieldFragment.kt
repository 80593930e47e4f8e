package unnamed

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A sign-in form around an e-mail field (the registration and login, the re-registration and the
 * password reset): the views live in [formViews] (DI hands it in), the view model comes from
 * [viewModelLazy]. The form keeps the view model told of the e-mail's text and focus, shows the
 * e-mail's error under the field ([handleEvent] with its cause), and the loading while a request
 * runs ([showLoading]/[hideLoading]).
 */
abstract class BaseEmailFieldFragment<VM : EmailViewModel>(
    private val formViews: BaseFieldView,
    @JvmField val customAlertDialog: FragmentDialogFactory,
) : BaseFragment() {

    /**
     * Set in onCreate.
     */
    lateinit var viewModel: VM

    abstract fun viewModelLazy(): Lazy<VM>

    /**
     * The e-mail field's views.
     */
    val bindings: BaseFieldView
        get() = formViews

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = viewModelLazy().value
        viewModel.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        formViews.createView(inflater, container)

    override fun onResume() {
        super.onResume()
        onShow()
    }

    override fun onPause() {
        onHide()
        super.onPause()
    }

    override fun onDestroyView() {
        clearBackCallback()
        formViews.destroyView()
        super.onDestroyView()
    }

    /** The screen came to the front. */
    open fun onShow() = Unit

    /** The screen left the front. */
    open fun onHide() = Unit

    /** The screen's own texts (titles, links). */
    open fun setupTexts() = Unit

    /** Gives the back presses up. */
    open fun clearBackCallback() = Unit

    /**
     * The field's listeners: focus, text and clicks.
     */
    open fun setUp() {
        initFocusListener()
        addEmailWatcher()
        initClickListener()
    }

    open fun initFocusListener() {
        bindings.emailView.onFocusChangeListener = EmailFocusListener(this)
    }

    open fun addEmailWatcher() {
        bindings.emailView.addTextChangedListener(EmailTextWatcher(this))
    }

    /**
     * A tap beside the fields takes the focus from them and hides the keyboard.
     */
    open fun initClickListener() {
        bindings.getRoot().setOnClickListener { root ->
            root.requestFocus()
            clearInputFocus()
            ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(root.windowToken, 0)
        }
    }

    open fun clearInputFocus() {
        bindings.emailView.clearFocus()
    }

    /**
     * The e-mail's text, its check and the loading, while the view exists.
     */
    open fun collectFlows() {
        viewModel.emailFlow.launchAndCollectIn(viewLifecycleOwner) { bindings.emailView.updateText(it) }
        viewModel.validationFlow.launchAndCollectIn(viewLifecycleOwner) { state ->
            if (state is NotValidFieldState) {
                showError(bindings.emailErrorView, bindings.emailLayout)
                handleEvent(state.cause)
            } else {
                hideError(bindings.emailErrorView, bindings.emailLayout)
            }
        }
        viewModel.loadingFlow.launchAndCollectIn(viewLifecycleOwner) { if (it) showLoading() else hideLoading() }
    }

    /**
     * The e-mail is wrong for this cause (the error card tells which).
     */
    abstract fun handleEvent(fieldError: EmailStatus)

    /** A request has started. */
    open fun showLoading() = onValidEmail()

    /** The e-mail was sent off. */
    open fun onValidEmail() = Unit

    /** The request has ended. */
    open fun hideLoading() = Unit

    /**
     * Marks both views as wrong: a field's box takes the error colour, a hint card shows.
     */
    fun showError(errorView: View, inputLayout: View) {
        markError(errorView, true)
        markError(inputLayout, true)
    }

    fun hideError(errorView: View, inputLayout: View) {
        markError(errorView, false)
        markError(inputLayout, false)
    }

    private fun markError(view: View, isError: Boolean) {
        if (view is TextInputLayout) {
            val color = ContextCompat.getColor(view.context, if (isError) R.color.error else R.color.primary)
            view.setBoxStrokeColorStateList(ColorStateList.valueOf(color))
        } else {
            view.isVisible = isError
        }
    }

    /**
     * Collects [flow] while the view is started, running [action] on each value.
     */
    fun <T> LifecycleOwner.launchAndRepeatOnStarted(flow: Flow<T>, action: suspend T.() -> Unit): Job =
        launchAndRepeatOn(Lifecycle.State.STARTED, flow, action)

    /**
     * Collects [flow] while the view is created, running [action] on each value.
     */
    fun <T> LifecycleOwner.launchAndRepeatOnCreate(flow: Flow<T>, action: suspend T.() -> Unit): Job =
        launchAndRepeatOn(Lifecycle.State.CREATED, flow, action)

    private fun <T> LifecycleOwner.launchAndRepeatOn(state: Lifecycle.State, flow: Flow<T>, action: suspend T.() -> Unit): Job =
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                flow.collect { it.action() }
            }
        }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
