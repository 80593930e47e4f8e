/*
 * Builds and holds the view binding for one account row. createView inflates the row layout,
 * checks that the balance, currency, icon and name children exist, and stores them in a binding
 * object. The getters then hand out those children, and clearBinding drops them. Every getter
 * depends on that order: it works only after createView and before clearBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.alvatra.bot.R;

public final class AccountItemView implements AccountItemContract {
    /**
     * Set by createView and nulled by clearBinding. While it is null, each getter fails its
     * checkNotNull.
     */
    public SettingsItemBinding2 binding;

    @Override
    public final void clearBinding() {
        // Drops the references to the inflated views so the row can be released. Any getter called
        // after this throws until createView runs again.
        this.binding = null;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The third argument is false, so the row is built with the parent's layout parameters but
        // not attached to it. Attaching it is left to the caller.
        View inflate = inflater.inflate(R.layout.item_account, parent, false);
        // i always holds the id of the child being looked up, so the exception below can name
        // whichever child was missing first.
        int i = R.id.account_balance;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            // The root LinearLayout serves both as the binding root and as the account container.
            LinearLayout linearLayout = (LinearLayout) inflate;
            i = R.id.account_currency;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView2 != null) {
                i = R.id.account_icon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                if (appCompatImageView != null) {
                    i = R.id.account_name;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView3 != null) {
                        // The binding is stored only after all four lookups succeed, so a
                        // half-built binding is never kept.
                        this.binding = new SettingsItemBinding2(linearLayout, textView, linearLayout, textView2, appCompatImageView, textView3);
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "bindingProvider.root");
                        return linearLayout;
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, a layout without account_icon fails
        // at the third lookup, and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final TextView getAccountCurrency() {
        SettingsItemBinding2 binding = this.binding;
        // Throws if createView has not run yet, or if clearBinding has already run.
        Intrinsics.checkNotNull(binding);
        TextView accountCurrency = binding.accountCurrency;
        Intrinsics.checkNotNullExpressionValue(accountCurrency, "bindingProvider.accountCurrency");
        return accountCurrency;
    }

    @Override
    public final View getContainer() {
        SettingsItemBinding2 binding = this.binding;
        Intrinsics.checkNotNull(binding);
        LinearLayout accountContainer = (LinearLayout) binding.accountContainer;
        Intrinsics.checkNotNullExpressionValue(accountContainer, "bindingProvider.accountContainer");
        return accountContainer;
    }

    @Override
    public final ImageView getIcon() {
        SettingsItemBinding2 binding = this.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatImageView accountIcon = (AppCompatImageView) binding.accountIcon;
        Intrinsics.checkNotNullExpressionValue(accountIcon, "bindingProvider.accountIcon");
        return accountIcon;
    }

    @Override
    public final TextView getTitle() {
        SettingsItemBinding2 binding = this.binding;
        Intrinsics.checkNotNull(binding);
        TextView accountName = (TextView) binding.accountName;
        Intrinsics.checkNotNullExpressionValue(accountName, "bindingProvider.accountName");
        return accountName;
    }

    @Override
    public final TextView getBalance() {
        SettingsItemBinding2 binding = this.binding;
        Intrinsics.checkNotNull(binding);
        TextView accountBalance = binding.accountBalance;
        Intrinsics.checkNotNullExpressionValue(accountBalance, "bindingProvider.accountBalance");
        return accountBalance;
    }
}
