package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;

/**
 * Views of account_common_fragment: the scrolling page with one container per part of the
 * account screen (AccountCommonFragment).
 */
public final class AccountCommonFragmentBinding implements ViewBinding {
    public final NestedScrollView root;
    public final NestedScrollView nestedScrollView;
    public final FrameLayout accountMainInfoOldPartPlaceholder;
    public final FrameLayout accountMainInfoPartPlaceholder;
    public final FrameLayout accountRatingPlaceholder;
    public final FrameLayout accountBalancePartPlaceholder;
    public final FrameLayout accountSettingsPlaceholder;
    public final FrameLayout accountLogoutPartPlaceholder;

    public AccountCommonFragmentBinding(NestedScrollView root, FrameLayout accountMainInfoOldPartPlaceholder,
            FrameLayout accountMainInfoPartPlaceholder, FrameLayout accountRatingPlaceholder,
            FrameLayout accountBalancePartPlaceholder, FrameLayout accountSettingsPlaceholder,
            FrameLayout accountLogoutPartPlaceholder) {
        this.root = root;
        this.nestedScrollView = root;
        this.accountMainInfoOldPartPlaceholder = accountMainInfoOldPartPlaceholder;
        this.accountMainInfoPartPlaceholder = accountMainInfoPartPlaceholder;
        this.accountRatingPlaceholder = accountRatingPlaceholder;
        this.accountBalancePartPlaceholder = accountBalancePartPlaceholder;
        this.accountSettingsPlaceholder = accountSettingsPlaceholder;
        this.accountLogoutPartPlaceholder = accountLogoutPartPlaceholder;
    }

    @Override
    public final NestedScrollView getRoot() {
        return root;
    }

    public static AccountCommonFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_common_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.account_main_info_old_part_placeholder;
        FrameLayout oldInfo = ViewBindings.findChildViewById(root, id);
        if (oldInfo != null) {
            id = R.id.account_main_info_part_placeholder;
            FrameLayout info = ViewBindings.findChildViewById(root, id);
            if (info != null) {
                id = R.id.account_rating_placeholder;
                FrameLayout rating = ViewBindings.findChildViewById(root, id);
                if (rating != null) {
                    id = R.id.account_balance_part_placeholder;
                    FrameLayout balance = ViewBindings.findChildViewById(root, id);
                    if (balance != null) {
                        id = R.id.account_settings_placeholder;
                        FrameLayout settings = ViewBindings.findChildViewById(root, id);
                        if (settings != null) {
                            id = R.id.account_logout_part_placeholder;
                            FrameLayout logout = ViewBindings.findChildViewById(root, id);
                            if (logout != null) {
                                return new AccountCommonFragmentBinding((NestedScrollView) root, oldInfo, info, rating, balance, settings, logout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
