/*
 * Screen with a pager of motivation pages, a dots indicator and two buttons, driven by a view
 * model shared with the host activity. viewModelLazy() supplies the view model from the activity's
 * store and creation extras with the injected factory, and MotivationV4Inflater supplies the view
 * binding. onViewCreated() initialises the view model, wires the clicks, starts collectors for its
 * state, events and messages, and builds both pagers from its pages list. Back presses are routed
 * through onBackPressedProvider only between onStart() and onStop().
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

public final class MotivationV4Fragment extends SimpleViewModelFragment<MotivationV4ViewModel, FragmentMotivationV4Binding> {
    public static final int DEFAULT_PAGE = 0;
    public static final int INITIAL_POSITION = 0;

    /**
     * Passed both to the activity-scoped view model lazy and to the page adapter, so the pages get
     * their view models from the same factory.
     */
    public final ViewModelFactory viewModelFactory;
    public final BackPressedProvider onBackPressedProvider;

    /**
     * The router, for a back press on the first page.
     */
    public final dagger.Lazy<ScreenRouter> navigation;

    public MotivationV4Fragment(
        ViewModelFactory viewModelFactory,
        BackPressedProvider onBackPressedProvider,
        dagger.Lazy<ScreenRouter> navigation
    ) {
        super();
        this.viewModelFactory = viewModelFactory;
        this.onBackPressedProvider = onBackPressedProvider;
        this.navigation = navigation;
    }

    @Override
    public final Lazy<MotivationV4ViewModel> viewModelLazy() {
        // Returns the injected factory each time createViewModelLazy asks for one.
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return MotivationV4Fragment.this.viewModelFactory;
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        ActivityViewModelStoreProvider activityViewModelStoreProvider = new ActivityViewModelStoreProvider(this);
        ActivityCreationExtrasProvider activityViewModelsCreationExtrasProvider = new ActivityCreationExtrasProvider(this);
        // Because the store provider returns the activity's ViewModelStore, every fragment asking
        // that store for this class gets the same MotivationV4ViewModel instance, and it outlives
        // this fragment's view.
        var viewModelProducer = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(MotivationV4ViewModel.class),
            activityViewModelStoreProvider, activityViewModelsCreationExtrasProvider,
            factoryProducer
        );
        return viewModelProducer;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentMotivationV4Binding> getBindingInflater() {
        return MotivationV4Inflater.INSTANCE;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Installed here and cleared in onStop(), so the provider holds a callback into this
        // fragment only while it is started; each start makes a fresh PageNavigationLambda.
        onBackPressedProvider.callback = new PageNavigationLambda(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        onBackPressedProvider.callback = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view model's init() call right after this runs on every view creation, before clicks
        // and collectors are wired.
        super.onViewCreated(view, savedInstanceState);

        ((MotivationV4ViewModel) viewModel).init();
        FragmentMotivationV4Binding binding = getBinding();
        binding.motivationV4CreateAccButton.setOnClickListener(new MotivationV4ClickListener(this, 5));
        binding.motivationV4ContinueButton.setOnClickListener(new MotivationV4ClickListener(this, 7));

        Flow<Integer> motivationV4Flow = ((MotivationV4ViewModel) viewModel).state;
        Lifecycle.State minState = Lifecycle.State.STARTED;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Each collector gets the view lifecycle owner and STARTED as its minimum state, and the
        // coroutine runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed rather than when the fragment is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new MotivationV4FlowCollector(viewLifecycleOwner, minState, motivationV4Flow, null, this));

        Flow<Unit> event = ((MotivationV4ViewModel) viewModel).events;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new MotivationV4FlowCollector2(viewLifecycleOwner2, minState, event, null, this));

        var messageObserver = ((MotivationV4ViewModel) viewModel).messages;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new MotivationV4InitFlowCollector(viewLifecycleOwner3, minState, messageObserver, null, this));

        FragmentMotivationV4Binding binding2 = getBinding();
        // Keeps every page alive off-screen; ViewPager2 rejects a limit below 1 other than its
        // default, so an empty pages list makes this throw IllegalArgumentException.
        binding2.motivationV4ViewPager.setOffscreenPageLimit(((MotivationV4ViewModel) viewModel).pages.size());
        binding2.motivationV4ViewPager.setAdapter(new ChatPagerAdapter(this, viewModelFactory, ((MotivationV4ViewModel) viewModel).pages));
        binding2.motivationV4ViewPager.registerOnPageChangeCallback(new PageChangeListener(this));

        FragmentMotivationV4Binding binding3 = getBinding();
        // The dots indicator is bound to this second pager, whose placeholder adapter has the same
        // page count as the content pager, and not to the content pager itself.
        binding3.motivationV4DotsIndicatorViewPager.setAdapter(new PlaceholderPagerAdapter(this, ((MotivationV4ViewModel) viewModel).pages.size()));
        binding3.motivationV4DotsIndicatorViewPager.registerOnPageChangeCallback(new PageChangeListener2(binding3, this));
        binding3.motivationV4DotsIndicator.setViewPager2(binding3.motivationV4DotsIndicatorViewPager);

        ((FragmentMotivationV4Binding) getBinding()).motivationV4HeaderTitleText.setText(getString(com.alvatra.bot.R.string.do_you_have_an_account_title, getString(com.alvatra.bot.R.string.platform_name)));
    }
}
