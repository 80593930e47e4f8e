/*
 * Change listener for a compound button that passes each new checked value to the owning
 * fragment's view model as a loss-limit switch change.
 */
package unnamed;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final RiskManagementFragment owner;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        RiskManagementFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StateInViewModel viewBinding = fragment.viewModel;
        // This throws when the fragment's viewModel is null, so the listener can only work while
        // the fragment holds its view model.
        Intrinsics.checkNotNull(viewBinding);
        // The cast needs the view model to be a RobotRiskManagementViewModel; any other type
        // throws ClassCastException.
        RobotRiskManagementViewModel robotRiskManagementViewModel = (RobotRiskManagementViewModel) viewBinding;
        robotRiskManagementViewModel.onLossLimitSwitchChanged(z);
    }

    public CheckedChangeHandler(RiskManagementFragment riskManagementFragment) {
        this.owner = riskManagementFragment;
    }
}
