package unnamed;

import com.google.android.material.tabs.TabLayout;

/**
 * Selection listener for the tabs of the owning fragment. Selecting a tab writes that tab's
 * position into the view model's selected indicator state.
 */
public final class TabSelectionListener implements TabLayout.d {
    public final TabsFragment owner;

    public TabSelectionListener(TabsFragment tabsFragment) {
        this.owner = tabsFragment;
    }

    @Override
    public final void c(TabLayout.f tab) {
    }

    @Override
    public final void b(TabLayout.f tab) {
        Checks.checkParameterNotNull(tab, "tab");
        TabsFragment tabsFragment = this.owner;
        // The owner's viewModel must already be set and must be an IndicatorListViewModel. A null
        // value fails the check, and any other type throws on the cast.
        DialogDismissHandler viewModel = tabsFragment.viewModel;
        Checks.checkNotNull(viewModel);
        IndicatorListViewModel indicatorViewModel = (IndicatorListViewModel) viewModel;
        int position = tab.d;
        indicatorViewModel.selectedIndicatorState.setValue(position);
    }

    @Override
    public final void a(TabLayout.f tab) {
        Checks.checkParameterNotNull(tab, "tab");
    }
}
