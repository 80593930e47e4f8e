@file:JvmName("TradingOptionsCollectors")

package unnamed


import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlin.time.Duration

// How TradingOptionsFragment starts its collectors and listeners: each collector runs in the
// owner's scope while the owner is at least state.

/** The amount and its currency sign. */
fun launchAmountState(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<CurrencyNumber>, binding: OptionsBinding): Job =
    owner.lifecycleScope.launch { OptionsFlowCollector(owner, state, flow, binding)(this) }

/** The amount's card is outlined while the part is loading. */
fun launchLoading(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, binding: OptionsBinding): Job =
    owner.lifecycleScope.launch { RobotOptionsObserver(owner, state, flow, binding, binding).observe() }

/** The amount text the view model corrected. */
fun launchAmountEvents(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<String>, binding: OptionsBinding) =
    collectRobotOptionsAmount(owner, state, flow, binding)

/** The bet's duration. */
fun launchTimeState(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Duration>, binding: OptionsBinding, fragment: TradingOptionsFragment): Job =
    owner.lifecycleScope.launch { RobotOptionsFlowLauncher(owner, state, flow, binding, fragment)() }

/** The time's card blinks when the time selections change (a true event). */
fun launchTimeSelections(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<*>, binding: OptionsBinding): Job =
    owner.lifecycleScope.launch {
        RobotOptionsTimeCollector(owner, state, BooleanFilterFlow(flow.filterIsInstance<Boolean>()), binding).collect()
    }

/** The amount field takes the keyboard (AMOUNT) or gives it up (any other value). */
fun launchTutorialEvents(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<SummaryType>, binding: OptionsBinding): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            flow.collect { type ->
                val field = binding.amountValueEditText
                if (type == SummaryType.AMOUNT) {
                    field.requestFocus()
                    ContextCompat.getSystemService(field.context, InputMethodManager::class.java)
                        ?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    field.clearFocus()
                    ContextCompat.getSystemService(field.context, InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(field.windowToken, 0)
                }
            }
        }
    }

/** Done (or Enter) on the amount field ends the editing. */
fun amountEditorActionListener(fragment: TradingOptionsFragment) = TextView.OnEditorActionListener { _, actionId, event ->
    if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
        (fragment.viewModel as RobotOptionsViewModel).robotOptionsDone()
    }
    false
}

/** Leaving the amount field reports the amount, where the trading events are on. */
fun amountFocusChangeListener(fragment: TradingOptionsFragment) = android.view.View.OnFocusChangeListener { _, hasFocus ->
    val viewModel = fragment.viewModel as RobotOptionsViewModel
    if (!hasFocus && viewModel.tradingAmplitudeEventsEnabled) {
        viewModel.launchScoped { AmountFocusExitJob(viewModel).run() }
    }
}

/** The amount field keeps its text on one line and selects it all when it gets the focus. */
fun prepareEditText(editText: EditText) {
    editText.setSingleLine()
    editText.setSelectAllOnFocus(true)
}

// Names the options' collectors give the binding's views and texts.

val OptionsBinding.card get() = amountValueContainer
val OptionsBinding.amountTextView get() = amountCurrencySign
val OptionsBinding.resources get() = root.resources

fun TextView.applyText(text: String) = updateText(text)

/** Replaces the field's text, leaving the cursor at its end. */
fun EditText.replaceText(text: String) = updateText(text)

/** The currency code as the amount's sign shows it. */
fun String.toDisplayText(): String = formatCurrency()

