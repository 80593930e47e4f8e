package unnamed

import unnamed.OptionsBinding as RobotOptionsPart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RobotOptionsAmountBinder<T>(
    private val scope: CoroutineScope,
    private val part: RobotOptionsPart
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val amount = value as String
        // The tag marks the text change as coming from the view model while it is applied
        part.amountValueEditText.tag = "viewModelValue"
        part.amountValueEditText.updateText(amount)
        // Cleared right after the update so later text changes, such as user typing, carry no tag.
        part.amountValueEditText.tag = null
    }
}
