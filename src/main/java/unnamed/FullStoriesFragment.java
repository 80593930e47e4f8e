package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;
import java.util.Objects;

public final class FullStoriesFragment extends SimpleViewModelFragment<StoryControlsViewModel, FragmentFullStoriesBinding> {

    public final ViewModelFactory viewModelFactory;
    public final List<ScreenOptions.Option.FullScreen> items = CommonUtils.listOf(ScreenOptions.Option.FullScreen.INSTANCE);
    /**
     * The field is nullable and mutable, and getBackgroundColor returns its current value.
     */
    public Integer backgroundColor = com.alvatra.bot.R.color.black;
    public final FullStoriesInflater bindingInflater = FullStoriesInflater.INSTANCE;

    public FullStoriesFragment(ViewModelFactory viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");

        this.viewModelFactory = viewModelFactory;
    }

    /**
     * The first child of a ViewPager2 is its internal RecyclerView. It is looked up to find the
     * holder bound to the current item.
     */
    public static final StoryViewHolder findCurrentPage(FullStoriesFragment fullStoriesFragment) {
        ViewGroup pager = ((FragmentFullStoriesBinding) fullStoriesFragment.getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(pager, "binding.viewPager");
        View childAt = pager.getChildAt(0);

        // Without that child, this throws with the message "Index: 0, Size: n", where n is the
        // pager's child count.
        if (childAt == null) {
            throw new IndexOutOfBoundsException(StringBuilders.of("Index: ", 0, ", Size: ").append(pager.getChildCount()).toString());
        } else {
            RecyclerView pagerContainer = (RecyclerView) childAt;
            int currentItem = ((FragmentFullStoriesBinding) fullStoriesFragment.getBinding()).viewPager.getCurrentItem();
            RecyclerView.ViewHolder currentHolder = pagerContainer.findViewHolderForAdapterPosition(currentItem);

            // Returns null when the current position has no bound holder yet, or when the holder
            // is not a story page.
            return currentHolder instanceof StoryViewHolder ? (StoryViewHolder) currentHolder : null;
        }
    }

    @Override
    public final LazyValue<StoryControlsViewModel> provideViewModel() {
        final class FactoryProvider extends LambdaImpl implements Function0 {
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
        LazyValue holder = Lazies.of(3, new OwnerProvider(fragmentProvider));

        return FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StoryControlsViewModel.class), new ViewModelStoreProvider(holder), new CreationExtrasProvider(holder), factory);
    }

    /**
     * Stops the view model's connection while the fragment is paused. onResume reconnects it, so
     * the two must stay paired.
     */
    @Override
    public final void onPause() {
        super.onPause();

        StateInViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        ((StoryControlsViewModel) viewModel).abort();
    }

    @Override
    public final void onResume() {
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
        // The adapter receives the story groups as they stand when the view is created.
        List<List<Story>> groups = ((StoryControlsViewModel) viewModel).storiesProvider.getStoryGroups();
        ViewPager2 pager = ((FragmentFullStoriesBinding) getBinding()).viewPager;
        StateInViewModel viewModel1 = this.viewModel;
        Intrinsics.checkNotNull(viewModel1);
        ConnectionControl connection = (ConnectionControl) viewModel1;
        pager.setAdapter(new StoryPagerAdapter(groups, connection));
        pager.registerOnPageChangeCallback(new PageChangeCallback(this));
        StateInViewModel viewModel2 = this.viewModel;
        Intrinsics.checkNotNull(viewModel2);
        StoryControlsViewModel controls = (StoryControlsViewModel) viewModel2;

        // Each flow is launched in the view lifecycle scope with STARTED as the state, so
        // collection is tied to the view rather than the fragment.
        UiStateFlow events = controls.events;
        Lifecycle.State currentState = Lifecycle.State.STARTED;
        LifecycleOwnerHolder viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        LifecycleLaunchScope scope0 = LifecycleScopes.getLifecycleScope(viewLifecycleOwner);
        FullStoriesFlowCollector collector = new FullStoriesFlowCollector(viewLifecycleOwner, currentState, events, null, this);
        CoroutineLaunchers.launchDefault(scope0, null, 0, collector, 3);
        UiEventFlow state = controls.state;
        LifecycleOwnerHolder viewLifecycleOwner1 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "viewLifecycleOwner");
        LifecycleLaunchScope scope1 = LifecycleScopes.getLifecycleScope(viewLifecycleOwner1);
        FullStoriesStateCollector collector1 = new FullStoriesStateCollector(viewLifecycleOwner1, currentState, state, null, this);
        CoroutineLaunchers.launchDefault(scope1, null, 0, collector1, 3);
        UiEventFlow setup = controls.setup;
        LifecycleOwnerHolder viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        LifecycleLaunchScope scope2 = LifecycleScopes.getLifecycleScope(viewLifecycleOwner2);
        FullStoriesSetupCollector collector2 = new FullStoriesSetupCollector(viewLifecycleOwner2, currentState, setup, null, this);
        CoroutineLaunchers.launchDefault(scope2, null, 0, collector2, 3);
        UiEventFlow progress = controls.progress;
        LifecycleOwnerHolder viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        LifecycleLaunchScope scope3 = LifecycleScopes.getLifecycleScope(viewLifecycleOwner3);
        // The progress collector also receives the view model, unlike the other three.
        FullStoriesProgressCollector collector3 = new FullStoriesProgressCollector(viewLifecycleOwner3, currentState, progress, null, this, controls);
        CoroutineLaunchers.launchDefault(scope3, null, 0, collector3, 3);
        StateInViewModel viewModel3 = this.viewModel;
        Intrinsics.checkNotNull(viewModel3);
        StoryControlsViewModel controls0 = (StoryControlsViewModel) viewModel3;
        LifecycleOwnerHolder viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
        LifecycleLaunchScope scope4 = LifecycleScopes.getLifecycleScope(viewLifecycleOwner4);
        StoriesProvider storiesProvider = controls0.storiesProvider;
        Objects.requireNonNull(storiesProvider);

        // Cancel the previous load before binding the provider to the new view scope
        TaskHandle job = storiesProvider.job;
        if (job != null) {
            job.cancel(null);
        }
        // The scope must be set before reload, so the new load runs in this view's scope and ends
        // with it.
        storiesProvider.scope = scope4;
        storiesProvider.reload();
        // Reported each time the view is created, not once per fragment instance.
        controls0.reporter.report(AnalyticsEvent.SHOW_STORIES, null);
    }

    /**
     * Returns null when no adapter is set or it is not a StoryPagerAdapter.
     */
    public static final StoryPagerAdapter findAdapter(FullStoriesFragment fullStoriesFragment) {
        ViewPager2 pager = ((FragmentFullStoriesBinding) fullStoriesFragment.getBinding()).viewPager;
        RecyclerView.Adapter adapter = pager.getAdapter();
        StoryPagerAdapter pagerAdapter = adapter instanceof StoryPagerAdapter ? (StoryPagerAdapter) adapter : null;

        return pagerAdapter;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentFullStoriesBinding> getBindingInflater() {
        return bindingInflater;
    }

    @Override
    public final List<ScreenOptions.Option.FullScreen> getItems() {
        return items;
    }

    @Override
    public final Integer getBackgroundColor() {
        return backgroundColor;
    }
}
