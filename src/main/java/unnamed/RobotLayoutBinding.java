package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for robot_fragment: the scrolling column of containers the robot screen fills with its
 * parts, and the thin dividers between them. RobotFragmentViewDelegate looks the views up.
 */
public final class RobotLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout accountSelectionPart;
    public final FrameLayout assetsPart;
    public final FrameLayout dividerAccountOptions;
    public final FrameLayout dividerInvestmentAccount;
    public final FrameLayout dividerRealAccountActivation;
    public final FrameLayout dividerRiskManagementFooter;
    public final FrameLayout dividerStrategiesRiskManagement;
    public final FrameLayout dividerUnderFooter;
    public final FrameLayout dividerUnderFooterBig;
    public final FrameLayout footerPart;
    public final FrameLayout indicatorPart;
    public final FrameLayout investmentPart;
    public final NestedScrollView mainScrollView;
    public final FrameLayout optionsPart;
    public final FrameLayout realAccountActivationPart;
    public final FrameLayout riskManagementPart;
    public final FrameLayout startBtn;
    public final FrameLayout strategiesPart;

    public RobotLayoutBinding(
            ConstraintLayout rootView,
            FrameLayout accountSelectionPart,
            FrameLayout assetsPart,
            FrameLayout dividerAccountOptions,
            FrameLayout dividerInvestmentAccount,
            FrameLayout dividerRealAccountActivation,
            FrameLayout dividerRiskManagementFooter,
            FrameLayout dividerStrategiesRiskManagement,
            FrameLayout dividerUnderFooter,
            FrameLayout dividerUnderFooterBig,
            FrameLayout footerPart,
            FrameLayout indicatorPart,
            FrameLayout investmentPart,
            NestedScrollView mainScrollView,
            FrameLayout optionsPart,
            FrameLayout realAccountActivationPart,
            FrameLayout riskManagementPart,
            FrameLayout startBtn,
            FrameLayout strategiesPart) {
        this.rootView = rootView;
        this.accountSelectionPart = accountSelectionPart;
        this.assetsPart = assetsPart;
        this.dividerAccountOptions = dividerAccountOptions;
        this.dividerInvestmentAccount = dividerInvestmentAccount;
        this.dividerRealAccountActivation = dividerRealAccountActivation;
        this.dividerRiskManagementFooter = dividerRiskManagementFooter;
        this.dividerStrategiesRiskManagement = dividerStrategiesRiskManagement;
        this.dividerUnderFooter = dividerUnderFooter;
        this.dividerUnderFooterBig = dividerUnderFooterBig;
        this.footerPart = footerPart;
        this.indicatorPart = indicatorPart;
        this.investmentPart = investmentPart;
        this.mainScrollView = mainScrollView;
        this.optionsPart = optionsPart;
        this.realAccountActivationPart = realAccountActivationPart;
        this.riskManagementPart = riskManagementPart;
        this.startBtn = startBtn;
        this.strategiesPart = strategiesPart;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
