package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.api.bot.common.resources.CenteredToolbar;

/**
 * Screen fragment for ratings. Its view model comes from the injected factory, and its view
 * binding comes from the shared RatingFragmentInflater.
 */
public final class RatingFragment extends SimpleViewModelFragment<RatingViewModel, RatingBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Two seconds, converted through DurationConversions once when the class loads.
     */
    public static final long REFRESH_INTERVAL = DurationConversions.toDuration(2, TimeUnit2.SECONDS);

    public final ViewModelFactory viewModelFactory;

    /**
     * This field is a nullable color resource id, and getToolbarColor returns it unchanged.
     */
    @Nullable
    @ColorRes
    public Integer toolbarColor = com.alvatra.bot.R.color.toolbarBackground;

    public final RatingFragmentInflater bindingInflater = RatingFragmentInflater.INSTANCE;

    public RatingFragment(@NonNull ViewModelFactory viewModelFactory) {
        Intrinsics.f(viewModelFactory, "viewModelFactory");

        this.viewModelFactory = viewModelFactory;
    }

    @NonNull
    @Override
    public final ValueHolder2<RatingViewModel> getViewModelLazy() {
        // The factory is read through this provider when the view model is created, not captured
        // at construction.
        final class ViewModelFactoryProvider extends LambdaImpl implements Function0 {
            @Override
            public final Object invoke() {
                return RatingFragment.this.viewModelFactory;
            }

            ViewModelFactoryProvider() {
                super(0);
            }
        }
        Function0 viewModelFactoryProvider = new ViewModelFactoryProvider();
        final Fragment fragment = this;
        // The store owner is this fragment itself, so the view model lives in the fragment's
        // store, not the activity's.
        final Function0 ownerProvider = new FragmentOwnerProvider(fragment);
        ValueHolder2 owner = LazyHelper.lazy(3, new ViewModelOwnerProvider(ownerProvider));
        return TypeCheckerContext.createViewModelLazy(this, Reflection.a(RatingViewModel.class), new ViewModelStoreProvider(owner), new DefaultExtrasProvider(owner), viewModelFactoryProvider);
    }

    @NonNull
    @Override
    public final FunctionThreeArgs<LayoutInflater, ViewGroup, Boolean, RatingBinding> getBindingInflater() {
        return bindingInflater;
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // A nextAnim of 0 means there is no animation resource. Exit transitions and that case get
        // the default behaviour, with no listener attached.
        if (enter && nextAnim != 0) {
            Animation animation = AnimationUtils.loadAnimation(requireContext(), nextAnim);
            Intrinsics.e(animation, "");
            animation.setAnimationListener(new ListSetupAnimationListener(this));
            return animation;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    @Nullable
    @Override
    public final Integer getToolbarColor() {
        return toolbarColor;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        // getBinding is only usable once the view exists, so all view setup stays in
        // onViewCreated.
        final CenteredToolbar toolbar = ((RatingBinding) getBinding()).centeredToolbar;
        Intrinsics.e(toolbar, "binding.centeredToolbar");
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.e(fragmentActivity, "requireActivity()");
        ToolbarHelper.setupWithActivity(toolbar, fragmentActivity);
        ((RatingBinding) getBinding()).swipeRefresh.setColorSchemeResources(com.alvatra.bot.R.color.white);
        ((RatingBinding) getBinding()).swipeRefresh.setProgressBackgroundColorSchemeResource(com.alvatra.bot.R.color.altSurface);
        ((RatingBinding) getBinding()).swipeRefresh.setOnRefreshListener(new RefreshListener(this, 1));
        CenteredToolbar tb = ((RatingBinding) getBinding()).centeredToolbar;
        StringBuilder stringBuilder = new StringBuilder();
        // The app name is formatted into the title string before it is set on the toolbar.
        stringBuilder.append(getString(com.alvatra.bot.R.string.top_traders_text, getString(com.alvatra.bot.R.string.app_name)));
        tb.setTitle((CharSequence) stringBuilder.toString());
        // The view model must already be assigned here; the null check throws before any collector
        // is launched.
        StateInViewModel stateInViewModel = this.viewModel;
        Intrinsics.checkNotNull(stateInViewModel);
        final RatingViewModel ratingViewModel = (RatingViewModel) stateInViewModel;
        DelegatingStateFlow delegatingStateFlow = ratingViewModel.isSubmitting;
        // All five collectors share STARTED and use the view lifecycle scope, so the launched jobs
        // belong to the view, not to the fragment instance.
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.e(lifecycleOwner, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(lifecycleOwner), null, 0,
                new IsSubmittingCollector(lifecycleOwner, state, delegatingStateFlow, null, this), 3);
        SafeAssetFlow ratingFlow = ratingViewModel.ratingsFlow;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.e(lifecycleOwner2, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(lifecycleOwner2), null, 0,
                new RatingsCollector(lifecycleOwner2, state, ratingFlow, null, this), 3);
        DelegatingStateFlow delegatingStateFlow2 = ratingViewModel.period;
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.e(lifecycleOwner3, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(lifecycleOwner3), null, 0,
                new PeriodCollector(lifecycleOwner3, state, delegatingStateFlow2, null, this), 3);
        CombinedRatingFlow combinedRatingFlow = ratingViewModel.userRating;
        LifecycleOwner lifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.e(lifecycleOwner4, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(lifecycleOwner4), null, 0,
                new UserRatingCollector(lifecycleOwner4, state, combinedRatingFlow, null, this), 3);
        ReceiveFlow flow = ratingViewModel.refreshSignals;
        LifecycleOwner lifecycleOwner5 = getViewLifecycleOwner();
        Intrinsics.e(lifecycleOwner5, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(lifecycleOwner5), null, 0,
                new RefreshSignalsCollector(lifecycleOwner5, state, flow, null, this), 3);

        RatingBinding bind = (RatingBinding)getBinding();
        bind.selectorToday.setOnClickListener(new ClickHandler(this,4));
        bind.selectorLastMonth.setOnClickListener(new ClickDispatcher(this,5));
        bind.activateButton.setOnClickListener(new ClickDispatcher2(this,4));
    }
}
