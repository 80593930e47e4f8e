package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.google.android.material.button.MaterialButton;

/**
 * The views of robot_fragment_account_selection, the robot's account selection part.
 */
public final class RobotFragmentAccountSelectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioCard demoAccountCard;
    public final RadioCard realAccountCard;
    public final LinearLayout multipleAccountSelectionSwitcherContainer;
    public final MaterialButton depositBtn;

    public RobotFragmentAccountSelectionBinding(LinearLayout rootView, RadioCard demoAccountCard, RadioCard realAccountCard,
            LinearLayout multipleAccountSelectionSwitcherContainer, MaterialButton depositBtn) {
        this.rootView = rootView;
        this.demoAccountCard = demoAccountCard;
        this.realAccountCard = realAccountCard;
        this.multipleAccountSelectionSwitcherContainer = multipleAccountSelectionSwitcherContainer;
        this.depositBtn = depositBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RobotFragmentAccountSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.robot_fragment_account_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.demo_account_card;
        View demo = ViewBindings.findChildViewById(root, id);
        if (demo != null) {
            id = R.id.real_account_card;
            View real = ViewBindings.findChildViewById(root, id);
            if (real != null) {
                id = R.id.multiple_account_selection_switcher_container;
                LinearLayout switcher = ViewBindings.findChildViewById(root, id);
                if (switcher != null) {
                    id = R.id.deposit_btn;
                    MaterialButton deposit = ViewBindings.findChildViewById(root, id);
                    if (deposit != null) {
                        return new RobotFragmentAccountSelectionBinding((LinearLayout) root, RadioCard.bind(demo), RadioCard.bind(real), switcher, deposit);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
