package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for robot_fragment_trading_strategies_v2 (the strategies part, Wrapper): the help icon
 * and the selected strategy's card. RobotTradingStrategiesBindingInflater looks the views up.
 */
public final class RobotTradingStrategiesV2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView riskManagementHelpIcon;
    public final RobotTradingStrategySelectionInfoBinding strategySelectionInfo;
    /** The same card, by the name the strategy collector uses. */
    public final RobotTradingStrategySelectionInfoBinding robotTradingStrategySelectionInfoContainer;

    public RobotTradingStrategiesV2Binding(ConstraintLayout rootView, ImageView riskManagementHelpIcon,
            RobotTradingStrategySelectionInfoBinding strategySelectionInfo) {
        this.rootView = rootView;
        this.riskManagementHelpIcon = riskManagementHelpIcon;
        this.strategySelectionInfo = strategySelectionInfo;
        this.robotTradingStrategySelectionInfoContainer = strategySelectionInfo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RobotTradingStrategiesV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RobotTradingStrategiesV2Binding) RobotTradingStrategiesBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
