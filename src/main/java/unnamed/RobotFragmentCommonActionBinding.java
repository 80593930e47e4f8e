package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvatra.bot.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for robot_fragment_common_action: the robot's main action button and its loading indicator (RobotCommonActionPart)
 */
public final class RobotFragmentCommonActionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton commonActionButton;
    public final ProgressBar tradingLoading;

    public RobotFragmentCommonActionBinding(FrameLayout rootView, MaterialButton commonActionButton, ProgressBar tradingLoading) {
        this.rootView = rootView;
        this.commonActionButton = commonActionButton;
        this.tradingLoading = tradingLoading;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static RobotFragmentCommonActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.robot_fragment_common_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RobotFragmentCommonActionBinding bind(View rootView) {
        // id holds the view looked up last, so the message names the first one missing.
        int id;
        id = R.id.common_action_button;
        MaterialButton commonActionButton = ViewBindings.findChildViewById(rootView, id);
        if (commonActionButton != null) {
            id = R.id.trading_loading;
            ProgressBar tradingLoading = ViewBindings.findChildViewById(rootView, id);
            if (tradingLoading != null) {
                return new RobotFragmentCommonActionBinding((FrameLayout) rootView, commonActionButton, tradingLoading);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
