package unnamed;

import com.alvatra.bot.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * `kind` chooses what `target` is cast to. Kind 0 takes a bottom bar, and every other kind a
 * PlatformFragment2.
 */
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
                Boolean isVisible = (Boolean) value;
                Intrinsics.checkNotNullParameter(bottomBar, "$bottomBar");
                // false removes the badge. true creates it or reuses the existing one for that
                // menu item.
                if (!isVisible) {
                    bottomBar.removeBadge(R.id.main_support_fragment);
                } else {
                    bottomBar.getOrCreateBadge(R.id.main_support_fragment).setBadgeGravity(8388661);
                }

                return;
            default:
                PlatformFragment2 fragment = (PlatformFragment2) this.target;
                ScreenState state = (ScreenState) value;
                int index = PlatformFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null state is ignored, so the text shown last stays on screen.
                if (state != null) {
                    BindingProvider provider = fragment.bindingProvider5;
                    WebViewHelper.show(provider.getTarget(), BalanceSwitchViewModel.FORMATTER.format(state));
                }

        }
    }
}
