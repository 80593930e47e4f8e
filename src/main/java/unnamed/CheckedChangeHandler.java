package unnamed;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final RiskManagementFragment owner;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        BaseBindingFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseViewModel viewBinding = fragment.viewModel;
        Intrinsics.checkNotNull(viewBinding);
        RobotRiskManagementViewModel robotRiskManagementViewModel = (RobotRiskManagementViewModel) viewBinding;
        ViewModelScopes.launch(robotRiskManagementViewModel, new CheckedChangeContinuation(robotRiskManagementViewModel, z, null));
    }

    public CheckedChangeHandler(RiskManagementFragment riskManagementFragment) {
        this.owner = riskManagementFragment;
    }
}
