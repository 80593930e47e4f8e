/*
 * Onboarding screen with an auto-switching slide pager, backed by a view model scoped to the host
 * activity. Once the view exists, it collects five view model flows while the view is at least
 * STARTED: slide, next, finish, close and current-page events. It also wires the get-started
 * button and two pagers: the real slide pager and a placeholder pager of the same length. The dots
 * indicator follows the placeholder pager. Pausing clears the back-press callback, and resuming
 * pulls the pager back to the second slide if it had moved past it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

public final class OnboardingFragment extends SimpleViewModelFragment<AutoswitchingOnboardingViewModel, FragmentAutoswitchingOnboardingBinding> {
    public final ViewModelFactory viewModelFactory;
    public final OnboardingBindingFactory bindingInflater;

    public final BackPressedProvider backPressedProvider;

    public static final int START_POSITION = 0;
    public static final int NO_VALUE = 0;

    public OnboardingFragment(ViewModelFactory viewModelFactory, BackPressedProvider backPressedProvider) {
        super();
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(backPressedProvider, "backPressedProvider");
        this.viewModelFactory = viewModelFactory;
        this.backPressedProvider = backPressedProvider;
        // Shared singleton, so every instance of this fragment inflates through the same function
        // object.
        this.bindingInflater = OnboardingBindingFactory.instance;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentAutoswitchingOnboardingBinding> getBindingInflater() {
        return bindingInflater;
    }

    @Override
    public final Lazy<AutoswitchingOnboardingViewModel> viewModelLazy() {
        // Supplies the injected factory lazily, so creating the view model uses viewModelFactory
        // instead of the default factory.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return OnboardingFragment.this.viewModelFactory;
            }
        }

        // Store and creation extras come from the host activity, so this view model is shared with
        // other fragments of that activity and outlives this fragment.
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AutoswitchingOnboardingViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), new ViewModelFactoryProvider());
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Drops the back-press callback while paused, so no handler set on the provider stays
        // active for this screen.
        backPressedProvider.callback = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Position 1 is the cap: for example, current item 3 is reset to 1. Exactly 1 stays in
        // place and is logged as a slide view, and 0 is left alone.
        if (getBinding().infoViewPager.getCurrentItem() > 1) {
            getBinding().infoViewPager.setCurrentItem(1);
        } else if (getBinding().infoViewPager.getCurrentItem() == 1) {
            ((AutoswitchingOnboardingViewModel)this.viewModel).logSlideView(1);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Flow<Integer> slideEvents = ((AutoswitchingOnboardingViewModel)this.viewModel).slideEvents;
        // Each collector runs only while the view lifecycle is at least STARTED, so events are not
        // handled while the screen is stopped.
        Lifecycle.State minState = Lifecycle.State.STARTED;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoswitchOnboardingFlowCollector(viewLifecycleOwner, minState, slideEvents, null, this));
        Flow<Unit> nextEvents = ((AutoswitchingOnboardingViewModel)this.viewModel).nextEvents;
        viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoswitchingFlowCollector(viewLifecycleOwner, minState, nextEvents, null, this));
        Flow<Unit> finishEvents = ((AutoswitchingOnboardingViewModel)this.viewModel).finishEvents;
        viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoswitchingFinishFlowCollector(viewLifecycleOwner, minState, finishEvents, null, this));
        Flow<Unit> closeEvents = ((AutoswitchingOnboardingViewModel)this.viewModel).closeEvents;
        // Reuses the view lifecycle owner read just before, which is the same owner as for the
        // other collectors.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoswitchingCloseFlowCollector(viewLifecycleOwner, minState, closeEvents, null, this));
        Flow<Integer> currentPageFlow = ((AutoswitchingOnboardingViewModel)this.viewModel).currentPage;
        viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoswitchingCollectJob(viewLifecycleOwner, minState, currentPageFlow, null, this));
        getBinding().getStartedButton.setOnClickListener(new OnboardingClickListener(this, 2));
        FragmentAutoswitchingOnboardingBinding binding = getBinding();
        // Setting the offscreen limit to the slide count keeps every slide page created and
        // attached, instead of recreating pages while paging.
        binding.infoViewPager.setOffscreenPageLimit(((AutoswitchingOnboardingViewModel)this.viewModel).slides.size());
        binding.infoViewPager.setAdapter(new OnboardingSlidesAdapter(this, this.viewModelFactory, ((AutoswitchingOnboardingViewModel)this.viewModel).slides));
        binding.infoViewPager.registerOnPageChangeCallback(new OnboardingPageChangeCallback(this));
        FragmentAutoswitchingOnboardingBinding binding2 = getBinding();
        // The placeholder pager gets the same page count as the real slides so the dots match; the
        // two must stay equal in length.
        binding2.infoFakeViewPager.setAdapter(new PlaceholderPagerAdapter(this, ((AutoswitchingOnboardingViewModel)this.viewModel).slides.size()));
        BaseDotsIndicator dotsIndicator = binding2.infoDotsIndicator;
        ViewPager2 fakeViewPager = binding2.infoFakeViewPager;
        Intrinsics.checkNotNullExpressionValue(fakeViewPager, "infoFakeViewPager");
        // The dots are bound to the placeholder pager, not the real one, so they move only when
        // the placeholder's position is changed.
        dotsIndicator.setViewPager2(fakeViewPager);
    }
}
