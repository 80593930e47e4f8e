/*
 * One consumer class serves two observers, chosen by kind. Kind 0 shows or removes a badge on the
 * bottom bar's support item. Any other kind turns a trading mode into a script and runs it in the
 * platform web view. target is cast per kind, so pairing the wrong target with a kind throws
 * ClassCastException.
 */
package unnamed;

import com.alvatra.bot.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationObserver implements ValueConsumer {
    public final int kind;
    public final Object target;

    public NavigationObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                NavigationBarView bottomBar = (BottomNavigationView) this.target;
                // The value must be non-null, because the test below unboxes it.
                Boolean isVisible = (Boolean) value;
                Intrinsics.checkNotNullParameter(bottomBar, "$bottomBar");
                if (!isVisible) {
                    bottomBar.removeBadge(R.id.main_support_fragment);
                } else {
                    // getOrCreateBadge reuses the item's existing badge, so repeated true values
                    // don't add more badges.
                    bottomBar.getOrCreateBadge(R.id.main_support_fragment).setBadgeGravity(8388661);
                }

                return;
            default:
                PlatformFragment2 fragment = (PlatformFragment2) this.target;
                TradingMode state = (TradingMode) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null state is ignored, so the balance shown last stays on the page.
                if (state != null) {
                    PlatformBindingProvider provider = fragment.getBindingProvider();
                    // The script comes from BalanceSwitchViewModel.FORMATTER for this state and
                    // runs in the web view the fragment's binding provider returns.
                    WebViewHelper.evaluate(provider.getPlatformWebView(), BalanceSwitchViewModel.FORMATTER.balanceSwitchScript(state));
                }

        }
    }
}
