/*
 * Reports tab selections to the owning fragment's IndicatorViewModel by writing the tab's position
 * into its selected-indicator state. Reselecting or unselecting a tab changes nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final TabsFragment owner;

    public TabSelectionListener(TabsFragment tabsFragment) {
        this.owner = tabsFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        TabsFragment tabsFragment = this.owner;
        IndicatorViewModel viewModel = tabsFragment.viewModel;
        // The fragment's viewModel must be set before any tab is selected, or this check throws.
        Intrinsics.checkNotNull(viewModel);
        IndicatorViewModel indicatorViewModel = viewModel;
        int position = tab.getPosition();
        indicatorViewModel.getSelectedIndicatorState().setValue(position);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
