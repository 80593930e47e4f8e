/*
 * Zero-argument callback that starts a coroutine in the view model's scope to run the back-press
 * handler for that view model, then returns Unit without waiting for it.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnboardingLaunchLambda extends Lambda<Unit> implements Function0<Unit> {
    public final AutoswitchingOnboardingViewModel viewModel;

    public OnboardingLaunchLambda(AutoswitchingOnboardingViewModel autoswitchingOnboardingViewModel) {
        super(0);
        this.viewModel = autoswitchingOnboardingViewModel;
    }

    @Override
    public final Unit invoke() {
        // Launching in viewModelScope ties the coroutine to the view model, so it is cancelled
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoswitchingBackPressHandler(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
