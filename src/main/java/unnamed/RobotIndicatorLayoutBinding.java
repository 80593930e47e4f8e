package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvatra.bot.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The indicator card's place in robot_fragment_indicator: the card, and the shimmer shown while the indicators load.
 */
public final class RobotIndicatorLayoutBinding implements ViewBinding, ViewProvider {
    public final FrameLayout rootView;
    public final FrameLayout indicatorSelectionContainer;
    public final ShimmerFrameLayout robotTradingIndicatorSelectionShimmerContainer;

    public RobotIndicatorLayoutBinding(FrameLayout rootView, FrameLayout indicatorSelectionContainer, ShimmerFrameLayout robotTradingIndicatorSelectionShimmerContainer) {
        this.rootView = rootView;
        this.indicatorSelectionContainer = indicatorSelectionContainer;
        this.robotTradingIndicatorSelectionShimmerContainer = robotTradingIndicatorSelectionShimmerContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    public static RobotIndicatorLayoutBinding bind(View root) {
        int id;
        id = R.id.indicator_selection_container;
        FrameLayout indicatorSelectionContainer = ViewBindings.findChildViewById(root, id);
        if (indicatorSelectionContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.robot_trading_indicator_selection_shimmer_container;
        ShimmerFrameLayout robotTradingIndicatorSelectionShimmerContainer = ViewBindings.findChildViewById(root, id);
        if (robotTradingIndicatorSelectionShimmerContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new RobotIndicatorLayoutBinding((FrameLayout) root, indicatorSelectionContainer, robotTradingIndicatorSelectionShimmerContainer);
    }
}
