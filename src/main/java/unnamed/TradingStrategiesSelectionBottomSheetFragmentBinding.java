package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;

/**
 * Binding for trading_strategies_selection_bottom_sheet_fragment (StrategyInstructionsFragment):
 * the strategy's page (trading_strategies_selection_view) and the select and activate buttons.
 */
public final class TradingStrategiesSelectionBottomSheetFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View tradingStrategiesSelectionView;
    public final TextView strategySelectionTitle;
    public final ImageView strategySelectionPageIllustration;
    public final ImageView strategySelectionIllustration;
    public final ImageView strategySelectionLockIcon;
    public final TextView strategySelectionPageDescription;
    public final ImageView strategySelectionRiskIcon;
    public final TextView strategySelectionRiskLabel;
    public final TextView strategySelectionPageLowerDescription;
    public final View tradingStrategiesSelectionButton;
    public final View tradingStrategiesActivationButton;

    private TradingStrategiesSelectionBottomSheetFragmentBinding(LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.tradingStrategiesSelectionView = views[0];
        this.strategySelectionTitle = (TextView) views[1];
        this.strategySelectionPageIllustration = (ImageView) views[2];
        this.strategySelectionIllustration = (ImageView) views[3];
        this.strategySelectionLockIcon = (ImageView) views[4];
        this.strategySelectionPageDescription = (TextView) views[5];
        this.strategySelectionRiskIcon = (ImageView) views[6];
        this.strategySelectionRiskLabel = (TextView) views[7];
        this.strategySelectionPageLowerDescription = (TextView) views[8];
        this.tradingStrategiesSelectionButton = views[9];
        this.tradingStrategiesActivationButton = views[10];
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TradingStrategiesSelectionBottomSheetFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.trading_strategies_selection_bottom_sheet_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int[] ids = {R.id.trading_strategies_selection_view, R.id.strategy_selection_title, R.id.strategy_selection_page_illustration,
                R.id.strategy_selection_illustration, R.id.strategy_selection_lock_icon, R.id.strategy_selection_page_description,
                R.id.strategy_selection_risk_icon, R.id.strategy_selection_risk_label, R.id.strategy_selection_page_lower_description,
                R.id.trading_strategies_selection_button, R.id.trading_strategies_activation_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new TradingStrategiesSelectionBottomSheetFragmentBinding((LinearLayout) root, views);
    }
}
