package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvatra.bot.R;

/**
 * Binding for robot_fragment_indicator (RobotIndicatorFragment): the robot's indicator part.
 */
public final class RobotFragmentIndicatorBinding implements ViewBinding, ViewProvider {
    public final LinearLayout rootView;
    public final RobotIndicatorLayoutBinding indicatorLayout;

    public RobotFragmentIndicatorBinding(LinearLayout rootView, RobotIndicatorLayoutBinding indicatorLayout) {
        this.rootView = rootView;
        this.indicatorLayout = indicatorLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    public static RobotFragmentIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.robot_fragment_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RobotFragmentIndicatorBinding bind(View root) {
        int id;
        id = R.id.indicator_layout;
        View indicatorLayoutView = ViewBindings.findChildViewById(root, id);
        if (indicatorLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        RobotIndicatorLayoutBinding indicatorLayout = RobotIndicatorLayoutBinding.bind(indicatorLayoutView);
        return new RobotFragmentIndicatorBinding((LinearLayout) root, indicatorLayout);
    }
}
