/*
 * Shows indicator categories as tabs over a view pager. Its view model is built from the injected
 * factory with the activity's creation extras. Tab labels come from
 * IndicatorCategory.visibleValues, and the pager adapter gets the injected factories.
 * onViewCreated wires tab and page listeners plus two collectors tied to the view lifecycle.
 * isFirstLoad starts true and is cleared by onFirstLoadFinished.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;

public final class TabsFragment extends BaseViewPagerFragment<IndicatorViewModel> {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Set to true in the constructor and to false by onFirstLoadFinished. Nothing in this class
     * sets it back, so a recreated view on the same instance still sees false.
     */
    public boolean isFirstLoad;
    public final DialogsProvider dialogsProvider;
    public final IndicatorItemBindingProviderFactory indicatorItemBindingProviderFactory;
    public final ViewModelFactory viewModelFactory;


    @Override
    public final Lazy<IndicatorViewModel> getViewModelLazy() {
        // The factory lambda reads viewModelFactory through TabsFragment.this when the lazy calls
        // it, not when this method runs.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {

            public ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TabsFragment.this.viewModelFactory;
            }
        }

        ViewModelFactoryProvider vmFactoryProvider = new ViewModelFactoryProvider();
        // Nothing is built here. createViewModelLazy creates the view model on first access of the
        // returned Lazy, using the store provider, the activity's creation extras and the injected
        // factory.
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IndicatorViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), vmFactoryProvider);
    }


    public TabsFragment(ViewModelFactory viewModelFactory, IndicatorItemBindingProviderFactory indicatorItemBindingProviderFactory, DialogsProvider dialogsProvider) {
        super();
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(indicatorItemBindingProviderFactory, "indicatorItemBindingProviderFactory");
        Intrinsics.checkNotNullParameter(dialogsProvider, "dialogsProvider");
        this.viewModelFactory = viewModelFactory;
        this.indicatorItemBindingProviderFactory = indicatorItemBindingProviderFactory;
        this.dialogsProvider = dialogsProvider;
        this.isFirstLoad = true;
    }

    @Override // unnamed.BaseViewPagerFragment
    public final FragmentStateAdapter createPagerAdapter() {
        // Each call makes a new adapter that receives this fragment plus both injected factories.
        return new IndicatorPagerAdapter(this, this.viewModelFactory, this.indicatorItemBindingProviderFactory);
    }

    @Override // unnamed.BaseViewPagerFragment
    public final String getTitle() {
        String string = getString(com.alvatra.bot.R.string.indicator_selection_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.indicator_selection_text)");
        return string;
    }

    @Override // unnamed.BaseViewPagerFragment
    public final List<TabItem> getTabItems() {
        // Tab positions follow the order of visibleValues: with three visible categories the items
        // get indices 0, 1 and 2, each labelled with its title resource string.
        ArrayList $this$mapIndexed$iv = IndicatorCategory.visibleValues;
        ArrayList<TabItem> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$mapIndexed$iv, 10));
        int index$iv$iv = 0;
        for (Object item$iv$iv : $this$mapIndexed$iv) {
            int index2 = index$iv$iv + 1;
            // The index turns negative only after integer overflow, which throwIndexOverflow
            // reports by throwing.
            if (index$iv$iv < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String string = getString(((IndicatorCategory) item$iv$iv).getTitleRes());
            Intrinsics.checkNotNullExpressionValue(string, "getString(tab.toTitleRes())");
            destination$iv$iv.add(new TabItem(string, index$iv$iv));
            index$iv$iv = index2;
        }
        return destination$iv$iv;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class's setup runs before the listeners are attached through getBinding.
        super.onViewCreated(view, savedInstanceState);
        getBinding().tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        getBinding().viewPager.registerOnPageChangeCallback(new TabPageChangeCallback(this));
        // viewModel is read directly and must be non-null here; checkNotNull throws otherwise.
        IndicatorViewModel viewModelBase = this.viewModel;
        Intrinsics.checkNotNull(viewModelBase);
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Selection events are collected in the view lifecycle owner's scope with STARTED as the
        // state, not in the fragment's own scope: an asset the chosen indicator can't be computed
        // on shows the robot's dialog.
        IndicatorCollectors.launchPairEvents(viewLifecycleOwner, state, viewModelBase, this.dialogsProvider);
        IndicatorViewModel viewModelBase2 = this.viewModel;
        Intrinsics.checkNotNull(viewModelBase2);
        // The details state flow goes to a second collector, with the same STARTED state and this
        // fragment as its receiver.
        Flow<Integer> flow2 = viewModelBase2.getDetailsState();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        IndicatorCollectors.launchIndicatorSelection(viewLifecycleOwner2, state, flow2, this);
    }

    @Override // unnamed.BaseViewPagerFragment
    public final void onFirstLoadFinished() {
        this.isFirstLoad = false;
    }
}
