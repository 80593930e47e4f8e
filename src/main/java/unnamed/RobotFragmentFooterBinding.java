package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alvatra.bot.R;

/**
 * Binding for robot_fragment_footer: the robot screen's footer (RobotFooterFragment): its three items
 */
public final class RobotFragmentFooterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RobotFooterItemBinding robotFooterFirstItem;
    public final RobotFooterItemBinding robotFooterSecondItem;
    public final RobotFooterItemBinding robotFooterThirdItem;

    public RobotFragmentFooterBinding(LinearLayout rootView, RobotFooterItemBinding robotFooterFirstItem, RobotFooterItemBinding robotFooterSecondItem, RobotFooterItemBinding robotFooterThirdItem) {
        this.rootView = rootView;
        this.robotFooterFirstItem = robotFooterFirstItem;
        this.robotFooterSecondItem = robotFooterSecondItem;
        this.robotFooterThirdItem = robotFooterThirdItem;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RobotFragmentFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.robot_fragment_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RobotFragmentFooterBinding bind(View rootView) {
        // id holds the view looked up last, so the message names the first one missing.
        int id;
        id = R.id.robot_footer_first_item;
        View robotFooterFirstItemView = ViewBindings.findChildViewById(rootView, id);
        if (robotFooterFirstItemView != null) {
            RobotFooterItemBinding robotFooterFirstItem = RobotFooterItemBinding.bind(robotFooterFirstItemView);
            id = R.id.robot_footer_second_item;
            View robotFooterSecondItemView = ViewBindings.findChildViewById(rootView, id);
            if (robotFooterSecondItemView != null) {
                RobotFooterItemBinding robotFooterSecondItem = RobotFooterItemBinding.bind(robotFooterSecondItemView);
                id = R.id.robot_footer_third_item;
                View robotFooterThirdItemView = ViewBindings.findChildViewById(rootView, id);
                if (robotFooterThirdItemView != null) {
                    RobotFooterItemBinding robotFooterThirdItem = RobotFooterItemBinding.bind(robotFooterThirdItemView);
                    return new RobotFragmentFooterBinding((LinearLayout) rootView, robotFooterFirstItem, robotFooterSecondItem, robotFooterThirdItem);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
