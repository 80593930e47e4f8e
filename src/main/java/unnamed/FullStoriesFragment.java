/*
 * Shows stories full screen in a ViewPager2. A StoryControlsViewModel is built from the injected
 * factory and an owner resolved lazily from this fragment. Story groups from the view model's
 * provider fill the pager. The events, state, setup and progress flows each get a collector
 * launched in the view lifecycle scope. onResume and onPause call connect and abort on the view
 * model. The two static helpers take a fragment and look up the pager's adapter, or the holder of
 * the page on screen.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;
import java.util.Objects;

public final class FullStoriesFragment extends SimpleViewModelFragment<StoryControlsViewModel, FragmentFullStoriesBinding> {

    /**
     * Injected through the constructor and returned by the FactoryProvider in viewModelLazy, so
     * the view model is built with it.
     */
    public final ViewModelFactory viewModelFactory;
    /**
     * A one-element list holding the FullScreen option, exposed through getItems.
     */
    public final List<ScreenOptions.Option.FullScreen> items = CollectionsKt.listOf(ScreenOptions.Option.FullScreen.INSTANCE);
    /**
     * A color resource id, not a color value. getStatusBarColor returns it as is.
     */
    public Integer backgroundColor = com.alvatra.bot.R.color.black;
    public final FullStoriesInflater bindingInflater = FullStoriesInflater.INSTANCE;

    public FullStoriesFragment(ViewModelFactory viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");

        this.viewModelFactory = viewModelFactory;
    }

    /**
     * Static so it can be called with any fragment instance. Its binding must already be inflated,
     * because getBinding is read twice.
     */
    public static final StoryViewHolder findCurrentPage(FullStoriesFragment fullStoriesFragment) {
        ViewGroup pager = ((FragmentFullStoriesBinding) fullStoriesFragment.getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(pager, "binding.viewPager");
        // ViewPager2 keeps its pages in an inner RecyclerView, expected as child 0.
        View childAt = pager.getChildAt(0);

        if (childAt == null) {
            // With no child at index 0 the message reports the real child count, for example
            // "Index: 0, Size: 0".
            throw new IndexOutOfBoundsException(new StringBuilder("Index: ").append(0).append(", Size: ").append(pager.getChildCount()).toString());
        } else {
            RecyclerView pagerContainer = (RecyclerView) childAt;
            int currentItem = ((FragmentFullStoriesBinding) fullStoriesFragment.getBinding()).viewPager.getCurrentItem();
            // Returns null when the current page has no bound holder yet, and also when the holder
            // is not a StoryViewHolder.
            RecyclerView.ViewHolder currentHolder = pagerContainer.findViewHolderForAdapterPosition(currentItem);

            return currentHolder instanceof StoryViewHolder ? (StoryViewHolder) currentHolder : null;
        }
    }

    @Override
    public final Lazy<StoryControlsViewModel> viewModelLazy() {
        // Hands the injected factory to createViewModelLazy, so it is used instead of any default
        // factory.
        final class FactoryProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return FullStoriesFragment.this.viewModelFactory;
            }

            public FactoryProvider() {
                super(0);
            }
        }

        FactoryProvider factory = new FactoryProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE skips synchronization, so the owner lookup must happen on one thread. The single
        // holder is shared by the store and extras providers below, so the owner is resolved only
        // once.
        Lazy holder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));

        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StoryControlsViewModel.class), new ViewModelStoreProvider(holder), new CreationExtrasProvider(holder), factory);
    }

    @Override
    public final void onPause() {
        // Super runs first, then the view model stops work while the screen is not visible.
        super.onPause();

        StateInViewModel viewModel = this.viewModel;
        // Throws if the view model is not set yet.
        Intrinsics.checkNotNull(viewModel);
        ((StoryControlsViewModel) viewModel).abort();
    }

    @Override
    public final void onResume() {
        // This pairs with onPause: connect runs each time the fragment becomes visible again.
        super.onResume();

        StateInViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        ((StoryControlsViewModel) viewModel).connect();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        StateInViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        // Each inner list is one story group, and the adapter gets the whole list.
        List<List<StoryItem>> groups = ((StoryControlsViewModel) viewModel).storiesProvider.getStoryGroups();
        ViewPager2 pager = ((FragmentFullStoriesBinding) getBinding()).viewPager;
        StateInViewModel viewModel1 = this.viewModel;
        Intrinsics.checkNotNull(viewModel1);
        // The same view model instance, seen through ConnectionControl, is handed to the adapter.
        ConnectionControl connection = (ConnectionControl) viewModel1;
        pager.setAdapter(new StoryPagerAdapter(groups, connection));
        // The callback holds this fragment, so page changes can reach the fragment's helpers.
        pager.registerOnPageChangeCallback(new PageChangeCallback(this));
        StateInViewModel viewModel2 = this.viewModel;
        Intrinsics.checkNotNull(viewModel2);
        StoryControlsViewModel controls = (StoryControlsViewModel) viewModel2;

        Flow<Unit> events = controls.events;
        // The same STARTED state goes to all four collectors.
        Lifecycle.State currentState = Lifecycle.State.STARTED;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        LifecycleCoroutineScope scope0 = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        FullStoriesFlowCollector collector = new FullStoriesFlowCollector(viewLifecycleOwner, currentState, events, null, this);
        // Each launch uses the view's lifecycle scope, not the fragment's. The jobs therefore end
        // with the view and are started again on the next onViewCreated.
        BuildersKt.launch(scope0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collector);
        Flow<Integer> state = controls.state;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "viewLifecycleOwner");
        LifecycleCoroutineScope scope1 = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1);
        FullStoriesStateCollector collector1 = new FullStoriesStateCollector(viewLifecycleOwner1, currentState, state, null, this);
        BuildersKt.launch(scope1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collector1);
        Flow<StoryItem> setup = controls.setup;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        LifecycleCoroutineScope scope2 = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2);
        FullStoriesSetupCollector collector2 = new FullStoriesSetupCollector(viewLifecycleOwner2, currentState, setup, null, this);
        BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collector2);
        Flow<Float> progress = controls.progress;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        LifecycleCoroutineScope scope3 = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3);
        // Unlike the others, this collector also gets the controls view model directly.
        FullStoriesProgressCollector collector3 = new FullStoriesProgressCollector(viewLifecycleOwner3, currentState, progress, null, this, controls);
        BuildersKt.launch(scope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collector3);
        StateInViewModel viewModel3 = this.viewModel;
        Intrinsics.checkNotNull(viewModel3);
        StoryControlsViewModel controls0 = (StoryControlsViewModel) viewModel3;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
        LifecycleCoroutineScope scope4 = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4);
        StoriesProvider storiesProvider = controls0.storiesProvider;
        // Throws NullPointerException if the view model has no provider.
        Objects.requireNonNull(storiesProvider);

        // Cancel the previous load before binding the provider to the new view scope
        Job job = storiesProvider.job;
        if (job != null) {
            job.cancel(null);
        }
        // Set before reload, so anything reload starts sees the current view's scope and not one
        // from an earlier view.
        storiesProvider.scope = scope4;
        storiesProvider.reload();
        // Reported on every view creation, so it fires again after the view is recreated.
        controls0.reporter.report(AnalyticsEvent.SHOW_STORIES, null);
    }

    /**
     * Returns null if no adapter is set yet or if it is of another type.
     */
    public static final StoryPagerAdapter findAdapter(FullStoriesFragment fullStoriesFragment) {
        ViewPager2 pager = ((FragmentFullStoriesBinding) fullStoriesFragment.getBinding()).viewPager;
        RecyclerView.Adapter adapter = pager.getAdapter();
        StoryPagerAdapter pagerAdapter = adapter instanceof StoryPagerAdapter ? (StoryPagerAdapter) adapter : null;

        return pagerAdapter;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentFullStoriesBinding> getBindingInflater() {
        // The same shared instance each time, so the base fragment inflates through
        // FragmentFullStoriesBinding.inflate.
        return bindingInflater;
    }

    public final List<ScreenOptions.Option.FullScreen> getItems() {
        return items;
    }

    /**
     * Returns the resource id held in backgroundColor.
     */
    @Override
    public final Integer getStatusBarColor() {
        return backgroundColor;
    }
}
