/*
 * Kotlin function-reference object that inflates the trading strategies layout and builds its view
 * binding from three arguments: inflater, parent and an attach flag. The view is inflated
 * unattached and added to the parent only when asked. Then four required children are looked up in
 * order, and the first one missing stops the build with an exception naming its resource. The
 * shared INSTANCE is what the fragment uses as its binding inflater.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RobotTradingStrategiesBindingInflater extends FunctionReferenceImpl
        implements Function3 {
    public static final RobotTradingStrategiesBindingInflater INSTANCE
            = new RobotTradingStrategiesBindingInflater();

    public RobotTradingStrategiesBindingInflater() {
        // Arity 3, the binding class as owner, and the JVM signature of its static inflate method
        // describe which function this reference stands for.
        super(3, RobotTradingStrategiesV2Binding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/robot/api/databinding/RobotFragmentTradingStrategiesV2Binding;",
                0);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup parent = (ViewGroup) second;
        // Unboxing the third argument needs a non-null Boolean.
        boolean attachToParent = (Boolean) third;
        Intrinsics.checkNotNullParameter(inflater, "p0");

        // Passing false lets the parent supply layout parameters without attaching; attaching is
        // then done separately only when the flag is set.
        View rootView = inflater.inflate(com.alvatra.bot.R.layout.robot_fragment_trading_strategies_v2, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // id = @+id/maximum_profit_sub_title
        TextView maximumProfitSubTitle = (TextView) ViewBindings.findChildViewById(rootView, com.alvatra.bot.R.id.maximum_profit_sub_title);

        // The checks nest from the subtitle through the help icon and the title to the info
        // container, and each failure falls through to its own throw further down.
        if (maximumProfitSubTitle != null) {
            // id = @+id/risk_management_help_icon
            ImageView riskManagementHelpIcon = (ImageView) ViewBindings.findChildViewById(rootView, com.alvatra.bot.R.id.risk_management_help_icon);

            if (riskManagementHelpIcon != null) {
                // id = @+id/risk_management_title
                TextView riskManagementTitle = (TextView) ViewBindings.findChildViewById(rootView, com.alvatra.bot.R.id.risk_management_title);

                if (riskManagementTitle != null) {
                    // id = @+id/robot_trading_strategy_selection_info_container
                    View robotTradingStrategySelectionInfoContainer = ViewBindings.findChildViewById(rootView, com.alvatra.bot.R.id.robot_trading_strategy_selection_info_container);

                    if (robotTradingStrategySelectionInfoContainer != null) {
                        // Only the help icon and the nested selection-info binding go into the
                        // result along with the root; the subtitle and the title are checked for
                        // presence but not kept.
                        RobotTradingStrategySelectionInfoBinding selectionInfo =
                                RobotTradingStrategySelectionInfoBinding.bind(robotTradingStrategySelectionInfoContainer);
                        // The root view is cast to ConstraintLayout, so the layout's root must be
                        // one.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        return new RobotTradingStrategiesV2Binding(rootLayout, riskManagementHelpIcon,
                                selectionInfo);
                    }

                    int missingId = com.alvatra.bot.R.id.robot_trading_strategy_selection_info_container;
                    String resourceName = rootView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }

                int missingId = com.alvatra.bot.R.id.risk_management_title;

                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            int missingId = com.alvatra.bot.R.id.risk_management_help_icon;

            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int missingId = com.alvatra.bot.R.id.maximum_profit_sub_title;

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
