package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;

/**
 * Binding for robot_footer_item: one item of the robot screen's footer, an icon and a text.
 */
public final class RobotFooterItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView robotFooterItemIcon;
    public final TextView robotFooterItemDescriptionText;

    public RobotFooterItemBinding(LinearLayout rootView, ImageView robotFooterItemIcon, TextView robotFooterItemDescriptionText) {
        this.rootView = rootView;
        this.robotFooterItemIcon = robotFooterItemIcon;
        this.robotFooterItemDescriptionText = robotFooterItemDescriptionText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RobotFooterItemBinding bind(View rootView) {
        int id = R.id.robot_footer_item_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.robot_footer_item_description_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                return new RobotFooterItemBinding((LinearLayout) rootView, icon, text);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
