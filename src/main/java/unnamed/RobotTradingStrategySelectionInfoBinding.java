package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for robot_trading_strategy_selection_info: the selected strategy's card on the
 * strategies part (UiHelpers.bindStrategyState), with its title, risk, illustration, minimum
 * balance, radio button, lock icon and the button that opens the strategies; and for
 * trading_strategy_inner_info, a row of the strategies' list (StrategyAdapter) with the same views.
 */
public final class RobotTradingStrategySelectionInfoBinding implements ViewBinding, ViewProvider {
    public final MaterialCardView rootView;
    public final TextView strategySelectionTitle;
    public final TextView strategySelectionRiskLabel;
    public final ImageView strategySelectionRiskIcon;
    public final ImageView strategySelectionIllustration;
    public final TextView strategySelectionAtLeast;
    public final RadioButton strategySelectionRadioButton;
    public final ImageView strategySelectionLockIcon;
    public final TextView strategySelectionRecommendedBalance;
    public final View infoButton;
    public final MaterialCardView root;
    /** The "show details" label, its frame and the next arrow: only a row of the strategies' list (trading_strategy_inner_info) has them. */
    public final View strategySelectionShowDetailsFrame;
    public final View strategySelectionShowDetails;
    public final View strategySelectionArrowNextButton;

    public RobotTradingStrategySelectionInfoBinding(MaterialCardView rootView, TextView strategySelectionTitle,
            TextView strategySelectionRiskLabel, ImageView strategySelectionRiskIcon, ImageView strategySelectionIllustration,
            TextView strategySelectionAtLeast, RadioButton strategySelectionRadioButton, ImageView strategySelectionLockIcon,
            TextView strategySelectionRecommendedBalance, View infoButton) {
        this.rootView = rootView;
        this.strategySelectionTitle = strategySelectionTitle;
        this.strategySelectionRiskLabel = strategySelectionRiskLabel;
        this.strategySelectionRiskIcon = strategySelectionRiskIcon;
        this.strategySelectionIllustration = strategySelectionIllustration;
        this.strategySelectionAtLeast = strategySelectionAtLeast;
        this.strategySelectionRadioButton = strategySelectionRadioButton;
        this.strategySelectionLockIcon = strategySelectionLockIcon;
        this.strategySelectionRecommendedBalance = strategySelectionRecommendedBalance;
        this.infoButton = infoButton;
        this.root = rootView;
        this.strategySelectionShowDetailsFrame = rootView.findViewById(R.id.strategy_selection_show_details_frame);
        this.strategySelectionShowDetails = rootView.findViewById(R.id.strategy_selection_show_details);
        this.strategySelectionArrowNextButton = rootView.findViewById(R.id.strategy_selection_arrow_next_button);
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    public static RobotTradingStrategySelectionInfoBinding bind(View rootView) {
        int[] ids = {R.id.strategy_selection_title, R.id.strategy_selection_risk_label, R.id.strategy_selection_risk_icon,
                R.id.strategy_selection_illustration, R.id.strategy_selection_at_least, R.id.strategy_selection_radio_button,
                R.id.strategy_selection_lock_icon, R.id.strategy_selection_recommended_balance, R.id.strategy_selection_info_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new RobotTradingStrategySelectionInfoBinding((MaterialCardView) rootView, (TextView) views[0], (TextView) views[1],
                (ImageView) views[2], (ImageView) views[3], (TextView) views[4], (RadioButton) views[5], (ImageView) views[6],
                (TextView) views[7], views[8]);
    }
}
