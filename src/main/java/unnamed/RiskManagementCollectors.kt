@file:JvmName("RiskManagementCollectors")

package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.math.roundToInt
import com.alvatra.bot.R
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// How RiskManagementFragment starts its collectors: each runs in the owner's scope while the owner
// is at least state.

fun launchFilters(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Number>, binding: LossLimitBinding): Job =
    owner.lifecycleScope.launch { RiskFiltersCollectJob(owner, state, flow, binding).run() }

fun launchMaxProfitSwitch(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<RiskState>, fragment: RiskManagementFragment, binding: LossLimitBinding): Job =
    owner.lifecycleScope.launch { RiskManagementFlowCollector(owner, state, flow, fragment, binding).run() }

fun launchStopAmount(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<CurrencyNumber>, binding: LossLimitBinding, fragment: RiskManagementFragment): Job =
    owner.lifecycleScope.launch { owner.collectRiskManagementFlow(state, flow, binding, fragment) }

fun launchMaxProfitField(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<EnabledCurrencyNumber>, binding: LossLimitBinding, fragment: RiskManagementFragment): Job =
    owner.lifecycleScope.launch { RiskFlowCollector(owner, state, flow, binding, fragment).collect() }

fun launchLossLimitSwitch(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<RiskState>, fragment: RiskManagementFragment, binding: LossLimitBinding): Job =
    owner.lifecycleScope.launch { RiskLimitFlowCollector(owner, state, flow, fragment, binding)() }

/**
 * The text under the loss limit: the room the account has left under it.
 */
fun launchLossRoom(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<CurrencyNumber>, binding: LossLimitBinding, fragment: RiskManagementFragment): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            flow.collect {
                binding.lossLimitBottomSubTitle.text = fragment.getString(
                    R.string.robot_loss_room_text,
                    "\u202a" + it.value.roundToInt().readablePrice(it.currencyCode)
                )
            }
        }
    }

fun launchLossLimitField(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<EnabledCurrencyNumber>, binding: LossLimitBinding, fragment: RiskManagementFragment): Job =
    owner.lifecycleScope.launch { binding.collectLossLimit(owner, state, flow, fragment) }

fun launchFieldFocus(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<SummaryType>, fragment: RiskManagementFragment, binding: LossLimitBinding): Job =
    owner.lifecycleScope.launch { RiskFlowCollectionJob(owner, state, flow, fragment, binding) }

/**
 * Hands every text the user types in the maximum profit field to the view model.
 */
fun launchMaxProfitTextEdits(fragment: RiskManagementFragment, binding: LossLimitBinding) {
    binding.maximumProfitValue.onUserText { (fragment.viewModel as RobotRiskManagementViewModel).onMaxProfitTextEdit(it) }
}

/**
 * Hands every text the user types in the loss limit field to the view model.
 */
fun launchLossLimitTextEdits(fragment: RiskManagementFragment, binding: LossLimitBinding) {
    binding.lossLimitValue.onUserText { text ->
        (fragment.viewModel as RobotRiskManagementViewModel).onLossLimitTextEdit(text, binding.lossLimitValue.hasFocus())
    }
}

/** Calls action with the field's text after each change made while the field has the focus. */
private fun EditText.onUserText(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            if (hasFocus()) action(s?.toString().orEmpty())
        }
    })
}

/** The user finished typing: every field gives the keyboard up. */
fun onRiskDone(viewModel: RobotRiskManagementViewModel): Job = viewModel.launchScoped { RiskDoneClickAction(viewModel)() }

fun RiskManagementFragment.clearAndDisableFocus(editText: EditText) = RiskManagementFragment.clearAndDisableFocus(this, editText)

fun RiskManagementFragment.enableAndShowKeyboard(editText: EditText) = RiskManagementFragment.enableAndShowKeyboard(this, editText)

fun RiskManagementFragment.updateSwitch(switch: SwitchMaterial, enabled: Boolean) =
    RiskManagementFragment.setSwitchEnabledState(this, switch, enabled)

/** The field the largest loss limit applies to. */
val LossLimitBinding.amountInput: EditText get() = lossLimitValue

/** The text that tells where the robot stops (under the maximum profit). */
val LossLimitBinding.robotWillStoppedText: android.widget.TextView get() = maximumProfitBottomSubTitle
