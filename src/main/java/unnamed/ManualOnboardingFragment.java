/*
 * Shows onboarding slides in a ViewPager2 with a dots indicator, driven by an
 * OnboardingSlidesPresenter view model held at activity scope. When the view is created it starts
 * a lifecycle-bound collection of a flow built from the presenter's counter, wires the get-started
 * and next buttons, and gives the pager an adapter built from the presenter's slides. Each resume
 * launches a coroutine that reports one past the current position as shown when the presenter sits
 * on the last slide. Every step reads the inherited viewModel field through a not-null check, so
 * it must be set before onViewCreated and onResume run.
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

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public final class ManualOnboardingFragment extends SimpleViewModelFragment<OnboardingSlidesPresenter, FragmentInfoBinding>
{
    /**
     * Hands the injected factory to the view-model lazy whenever it is asked for one.
     */
    final class ViewModelFactoryLambda extends Lambda implements Function0
    {

        public Object invoke()
        {
            return viewModelFactory;
        }

        ViewModelFactoryLambda()
        {
            super(0);
        }
    }

    // Advances past the last slide when the screen is resumed on it
    final class ResumeSlideCheck extends SuspendLambda
        implements Function2<Object, Object, Object>
    {

        /**
         * Compares currentPosition with the last index of slides; with three slides the last index
         * is 2, so at position 2 it reports position 3 as shown.
         */
        public Object invokeSuspend(Object obj)
        {
            // Rethrows if the coroutine was resumed with a failure before any presenter access.
            ResultKt.throwOnFailure(obj);
            OnboardingSlidesPresenter current = viewModel;
            Intrinsics.checkNotNull(current);
            int position = ((OnboardingSlidesPresenter) current).currentPosition();
            OnboardingSlidesPresenter slidesOwner = viewModel;
            Intrinsics.checkNotNull(slidesOwner);
            if (position == CollectionsKt.getLastIndex(((OnboardingSlidesPresenter) slidesOwner).slides))
            {
                OnboardingSlidesPresenter target = viewModel;
                Intrinsics.checkNotNull(target);
                OnboardingSlidesPresenter presenter = (OnboardingSlidesPresenter) target;
                OnboardingSlidesPresenter latest = viewModel;
                Intrinsics.checkNotNull(latest);
                presenter.reportSlideShown(((OnboardingSlidesPresenter) latest).currentPosition() + 1);
            }
            return Unit.INSTANCE;
        }

        /**
         * Builds a fresh instance through create and runs its body at once with Unit as the resume
         * value.
         */
        public Object invoke(Object obj, Object obj1)
        {
            return ((ResumeSlideCheck)(Continuation)create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
        }

        public Continuation<Unit> create(Object obj, Continuation<?> continuation2)
        {
            return (Continuation<Unit>) (Continuation) new ResumeSlideCheck((Continuation) continuation2);
        }

        ResumeSlideCheck(Continuation continuation2)
        {
            super(2, continuation2);
        }
    }


    public static final int DEFAULT_PAGE;
    /**
     * Always the shared FragmentInfoBindingInflater, handed out through getBindingInflater to
     * build this fragment's view binding.
     */
    public final FragmentInfoBindingInflater bindingInflater;
    public final ViewModelFactory viewModelFactory;

    public ManualOnboardingFragment(ViewModelFactory viewmodelfactory)
    {
        Intrinsics.checkNotNullParameter(viewmodelfactory, "viewModelFactory");
        viewModelFactory = viewmodelfactory;
        bindingInflater = FragmentInfoBindingInflater.INSTANCE;
    }

    /**
     * The presenter is created in the activity's store with the activity's creation extras and
     * this fragment's injected factory, so other fragments of the same activity asking for this
     * class get the same instance.
     */
    public Lazy<OnboardingSlidesPresenter> viewModelLazy()
    {
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnboardingSlidesPresenter.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), new ViewModelFactoryLambda());
    }

    public Function3<LayoutInflater, ViewGroup, Boolean, FragmentInfoBinding> getBindingInflater()
    {
        return bindingInflater;
    }

    public void onResume()
    {
        super.onResume();
        // Launched on the fragment's own lifecycle scope rather than the view's, so the check runs
        // on every resume and is cancelled when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeSlideCheck(null));
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        OnboardingSlidesPresenter basemodel = viewModel;
        Intrinsics.checkNotNull(basemodel);
        OnboardingSlidesPresenter presenter = (OnboardingSlidesPresenter) basemodel;
        MutableStateFlow<Integer> state = presenter.counter;
        // Wraps the presenter's counter state together with the presenter into a flow of
        // OnboardingItem values.
        Flow<OnboardingItem> flow = new ManualOnboardingFlow(state, presenter);
        Lifecycle.State startedState = Lifecycle.State.STARTED;
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        // Runs on the view lifecycle scope, so collection ends when the view is destroyed;
        // LifecycleCollectJob receives the owner, the STARTED state, the flow and this fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCollectJob(owner, startedState, flow, null, this));
        FragmentInfoBinding binding = getBinding();
        binding.getStartedButton.setOnClickListener(new OnboardingClickListener(this, 4));
        binding.nextButton.setOnClickListener(new FragmentClickListener(this, 3));
        FragmentInfoBinding pagerBinding = getBinding();
        ViewPager2 pager = pagerBinding.infoViewPager;
        OnboardingSlidesPresenter pageLimitModel = viewModel;
        Intrinsics.checkNotNull(pageLimitModel);
        // Using the slide count as the offscreen limit keeps every slide page created instead of
        // recycling them on swipe; an empty slide list would pass 0, which ViewPager2 rejects, so
        // slides must not be empty.
        pager.setOffscreenPageLimit(((OnboardingSlidesPresenter) pageLimitModel).slides.size());
        ViewPager2 adapterPager = pagerBinding.infoViewPager;
        ViewModelFactory factory = viewModelFactory;
        OnboardingSlidesPresenter slidesModel = viewModel;
        Intrinsics.checkNotNull(slidesModel);
        List<OnboardingItem> list = ((OnboardingSlidesPresenter) slidesModel).slides;
        adapterPager.setAdapter(new OnboardingPagerAdapter(this, factory, list));
        pagerBinding.infoViewPager.registerOnPageChangeCallback(new OnboardingPageChangeCallback(this));
        BaseDotsIndicator dotsindicator = pagerBinding.infoDotsIndicator;
        ViewPager2 indicatorPager = pagerBinding.infoViewPager;
        Intrinsics.checkNotNullExpressionValue(indicatorPager, "infoViewPager");
        // The adapter is set above first, because the dots indicator reads its dot count from the
        // pager's adapter when it is bound.
        dotsindicator.setViewPager2(indicatorPager);
    }

    static 
    {
        DEFAULT_PAGE = 0;
    }
}
