/*
 * Chooses between real and tutorial data according to one shared flag, tutorialEnabled, which
 * starts out false. Value flows are combined with the flag, so each emission takes the matching
 * side. Event flows are switched as a whole whenever the flag changes. Plain values are chosen
 * from the flag's current value.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RobotInAppTutorialManager {

	public final CommonTutorialPart commonPart;
	public final OptionsTutorialPart optionsPart;
	public final InvestmentTutorialPart investmentPart;
	public final MutableStateFlow<Boolean> tutorialEnabled;

	public final <F> Flow<F> selectValueFlow(Flow<? extends F> realFlow, Flow<? extends F> tutorialFlow) {
		// Emits each time one of the three flows emits, once all three have emitted at least once;
		// the transform yields the tutorial value while the flag is true.
		return FlowKt.combine(this.tutorialEnabled, realFlow, tutorialFlow, new SelectValueFromTutorialContinuation(null));
	}

	public final <F> Flow<F> selectSharedFlow(StateFlow<? extends F> realFlow, Flow<? extends F> tutorialFlow) {
		// Drops repeated values, so switching the flag between two equal values emits nothing.
		return FlowKt.distinctUntilChanged(this.selectValueFlow(realFlow, tutorialFlow));
	}

	/**
	 * The same choice for an event flow, whose values pass as they come: each change of the flag
	 * switches to the flow it picks.
	 */
	public final <F> Flow<F> selectFlow(Flow<? extends F> realFlow, Flow<? extends F> tutorialFlow) {
		return FlowKt.flatMapLatest(this.tutorialEnabled, (enabled, continuation) -> enabled ? tutorialFlow : realFlow);
	}

	public final <T> T selectValue(T realValue, T tutorialValue) {
		// Reads the flag at call time, so a later change to the flag does not affect a value
		// already chosen.
		return ((Boolean) this.tutorialEnabled.getValue()).booleanValue() ? tutorialValue : realValue;
	}

	public RobotInAppTutorialManager(CommonTutorialPart commonPart, OptionsTutorialPart optionsPart, InvestmentTutorialPart investmentPart) {
		this.commonPart = commonPart;
		this.optionsPart = optionsPart;
		this.investmentPart = investmentPart;
		this.tutorialEnabled = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
	}
}
