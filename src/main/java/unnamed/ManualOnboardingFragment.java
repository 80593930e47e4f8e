package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Onboarding slides shown in a ViewPager2 with a dots indicator. The presenter lives in the host
 * activity's store, so other fragments of that activity share it.
 */
public final class ManualOnboardingFragment extends SimpleViewModelFragment<OnboardingSlidesPresenter, FragmentInfoBinding>
{
    /**
     * Hands the injected factory to the lazy presenter creation.
     */
    final class ViewModelFactoryLambda extends LambdaImpl implements Function0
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
    final class ResumeSlideCheck extends IndexedLambda
        implements BinaryFunction
    {

        public Object invokeSuspend(Object obj)
        {
            ConcurrencyUtils.throwOnFailure(obj);
            BaseViewModel current = viewModel;
            Intrinsics.checkNotNull(current);
            int position = ((OnboardingSlidesPresenter) current).currentPosition();
            BaseViewModel slidesOwner = viewModel;
            Intrinsics.checkNotNull(slidesOwner);
            // Acts only on the last slide and reports position + 1. For example, with 4 slides the
            // last index is 3, so 4 is reported, one past the final index.
            if (position == CommonUtils.lastIndexOf(((OnboardingSlidesPresenter) slidesOwner).slides))
            {
                BaseViewModel target = viewModel;
                Intrinsics.checkNotNull(target);
                OnboardingSlidesPresenter presenter = (OnboardingSlidesPresenter) target;
                BaseViewModel latest = viewModel;
                Intrinsics.checkNotNull(latest);
                presenter.reportSlideShown(((OnboardingSlidesPresenter) latest).currentPosition() + 1);
            }
            return Unit.INSTANCE;
        }

        public Object apply(Object obj, Object obj1)
        {
            // Each call builds a fresh instance bound to the given continuation and runs it once.
            return ((ResumeSlideCheck)create(obj, (Continuation2)obj1)).invokeSuspend(Unit.INSTANCE);
        }

        public Continuation2<Unit> create(Object obj, Continuation2<?> continuation2)
        {
            return (Continuation2<Unit>) (Continuation2) new ResumeSlideCheck((Continuation2) continuation2);
        }

        ResumeSlideCheck(Continuation2 continuation2)
        {
            super(2, continuation2);
        }
    }


    public static final int DEFAULT_PAGE;
    public final FragmentInfoBindingInflater bindingInflater;
    public final ViewModelFactory viewModelFactory;

    public ManualOnboardingFragment(ViewModelFactory viewmodelfactory)
    {
        Intrinsics.checkNotNullParameter(viewmodelfactory, "viewModelFactory");
        super();
        viewModelFactory = viewmodelfactory;
        bindingInflater = FragmentInfoBindingInflater.INSTANCE;
    }

    /**
     * The presenter is created lazily with the activity's store and creation extras, so it
     * outlives this fragment.
     */
    public ValueHolder2<OnboardingSlidesPresenter> createViewModel()
    {
        return TypeCheckerContext.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnboardingSlidesPresenter.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), new ViewModelFactoryLambda());
    }

    public FunctionThreeArgs<LayoutInflater, ViewGroup, Boolean, FragmentInfoBinding> getBindingInflater()
    {
        return bindingInflater;
    }

    public void onResume()
    {
        super.onResume();
        // Launched on every resume, so the last-slide check repeats each time the screen returns.
        ProtoTypeAndFlowUtilsKt.startAsyncWithDefaults(LifecycleScopes.lifecycleScope(this), null, 0, new ResumeSlideCheck(null), 3);
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BaseViewModel basemodel = viewModel;
        Intrinsics.checkNotNull(basemodel);
        OnboardingSlidesPresenter presenter = (OnboardingSlidesPresenter) basemodel;
        StateHolder state = presenter.state;
        // Collection is tied to the view lifecycle owner, not the fragment, with STARTED as the
        // target state.
        DataFlow flow = FlowKt2.toFlow(new ManualOnboardingFlow(state, presenter));
        Lifecycle.State startedState = Lifecycle.State.STARTED;
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.startAsyncWithDefaults(LifecycleScopes.lifecycleScope(owner), null, 0, new LifecycleCollectJob(owner, startedState, flow, null, this), 3);
        FragmentInfoBinding binding = getBinding();
        binding.getStartedButton.setOnClickListener(new ClickHandler3(this, 4));
        binding.nextButton.setOnClickListener(new FragmentClickListener(this, 3));
        FragmentInfoBinding pagerBinding = getBinding();
        ViewPager2 pager = pagerBinding.infoViewPager;
        BaseViewModel pageLimitModel = viewModel;
        Intrinsics.checkNotNull(pageLimitModel);
        // Keeps every slide offscreen because the limit equals the slide count. ViewPager2 rejects
        // a limit of 0, so an empty slide list throws here.
        pager.setOffscreenPageLimit(((OnboardingSlidesPresenter) pageLimitModel).slides.size());
        ViewPager2 adapterPager = pagerBinding.infoViewPager;
        ViewModelFactory factory = viewModelFactory;
        BaseViewModel slidesModel = viewModel;
        Intrinsics.checkNotNull(slidesModel);
        List<OnboardingSlide> list = ((OnboardingSlidesPresenter) slidesModel).slides;
        adapterPager.setAdapter(new OnboardingPagerAdapter(this, factory, list));
        pagerBinding.infoViewPager.registerOnPageChangeCallback(new OnboardingPageChangeCallback(this));
        DotsIndicatorBase dotsindicator = pagerBinding.infoDotsIndicator;
        ViewPager2 indicatorPager = pagerBinding.infoViewPager;
        Intrinsics.checkNotNullExpressionValue(indicatorPager, "infoViewPager");
        // Attached after setAdapter because the indicator builds its dots from the pager's
        // adapter.
        dotsindicator.setViewPager2(indicatorPager);
    }

    static 
    {
        // Index of the first page.
        DEFAULT_PAGE = 0;
    }
}
