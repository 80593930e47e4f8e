/*
 * Shows a rating screen whose view model comes from the injected factory and whose layout
 * RatingFragmentInflater inflates. viewModelLazy chains FragmentOwnerProvider and
 * ViewModelOwnerProvider into one Lazy owner, and both ViewModelStoreProvider and
 * DefaultExtrasProvider read it, so store and extras come from this fragment. onViewCreated sets
 * up the toolbar and swipe refresh, then starts five collectors in the view lifecycle scope. They
 * cover submitting state, ratings, period, user rating and refresh signals. It finally wires the
 * two period selectors and the activate button.
 */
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

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class RatingFragment extends SimpleViewModelFragment<RatingViewModel, RatingBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Two seconds, converted through kotlin.time once when the class loads.
     */
    public static final long REFRESH_INTERVAL = DurationKt.toDuration(2, DurationUnit.SECONDS);

    /**
     * How long the no-connection label stays after a failed refresh, in milliseconds.
     */
    public static final long NO_CONNECTION_LABEL_DURATION = 2000L;

    public static final int DEFAULT_POSITION = 0;

    public static final int INITIAL_INDEX = 0;

    /**
     * Supplied at construction and returned by the factory lambda in viewModelLazy, so the view
     * model is built with this factory.
     */
    public final ViewModelFactory viewModelFactory;

    /**
     * Starts as the toolbarBackground color resource and is returned unchanged by getToolbarColor.
     */
    @Nullable
    @ColorRes
    public Integer toolbarColor = com.alvatra.bot.R.color.toolbarBackground;

    /**
     * The single shared inflater, returned by getBindingInflater.
     */
    public final RatingFragmentInflater bindingInflater = RatingFragmentInflater.INSTANCE;

    /**
     * checkNotNullParameter fails fast, naming the parameter, if a Java caller passes null.
     */
    public RatingFragment(@NonNull ViewModelFactory viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");

        this.viewModelFactory = viewModelFactory;
    }

    @NonNull
    @Override
    public final Lazy<RatingViewModel> viewModelLazy() {
        // The factory is reached through a lambda, so it is fetched only when the lazy view model
        // is first created, not when viewModelLazy runs.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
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
        final Function0 ownerProvider = new FragmentOwnerProvider(fragment);
        // NONE skips synchronization, so this Lazy must first be read from a single thread. The
        // store and extras providers share it, so both resolve the same owner, this fragment.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerProvider));
        // The view model is keyed by RatingViewModel's Kotlin class in this fragment's own store,
        // and the returned Lazy creates it on first access.
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RatingViewModel.class), new ViewModelStoreProvider(owner), new DefaultExtrasProvider(owner), viewModelFactoryProvider);
    }

    @NonNull
    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RatingBinding> getBindingInflater() {
        return bindingInflater;
    }

    /**
     * The rating comes in with the enter animation, at whose end its list is set up.
     */
    @Override
    public final java.util.Set<BaseFragment.Transition> getTransitions() {
        return java.util.Collections.singleton(BaseFragment.Transition.Enter);
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Only an enter transition with a real animation resource gets the list-setup listener.
        // Exits and a nextAnim of 0 fall back to the base behavior.
        if (enter && nextAnim != 0) {
            Animation animation = AnimationUtils.loadAnimation(requireContext(), nextAnim);
            Intrinsics.checkNotNullExpressionValue(animation, "");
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
        // The view parameter is only null-checked, and every view below is reached through
        // getBinding instead.
        Intrinsics.checkNotNullParameter(view, "view");
        final CenteredToolbar toolbar = ((RatingBinding) getBinding()).centeredToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.centeredToolbar");
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        ToolbarHelper.setupWithActivity(toolbar, fragmentActivity);
        ((RatingBinding) getBinding()).swipeRefresh.setColorSchemeResources(com.alvatra.bot.R.color.white);
        ((RatingBinding) getBinding()).swipeRefresh.setProgressBackgroundColorSchemeResource(com.alvatra.bot.R.color.altSurface);
        ((RatingBinding) getBinding()).swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        CenteredToolbar tb = ((RatingBinding) getBinding()).centeredToolbar;
        StringBuilder stringBuilder = new StringBuilder();
        // The title is the top_traders_text format filled with the app name, and the StringBuilder
        // adds nothing else before toString.
        stringBuilder.append(getString(com.alvatra.bot.R.string.top_traders_text, getString(com.alvatra.bot.R.string.app_name)));
        tb.setTitle((CharSequence) stringBuilder.toString());
        // checkNotNull throws NullPointerException if the base class has not set viewModel yet.
        // The cast after it assumes the instance is a RatingViewModel.
        StateInViewModel stateInViewModel = this.viewModel;
        Intrinsics.checkNotNull(stateInViewModel);
        final RatingViewModel ratingViewModel = (RatingViewModel) stateInViewModel;
        StateFlow delegatingStateFlow = ratingViewModel.isSubmitting;
        // All five collectors get STARTED as their lifecycle state, passed along with each flow
        // and this fragment.
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Each launch uses the view lifecycle owner's scope rather than the fragment's, so the
        // collectors are cancelled when the view is destroyed. A later onViewCreated starts them
        // anew.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new IsSubmittingCollector(lifecycleOwner, state, delegatingStateFlow, this));
        // ratingsFlow is a plain Flow rather than a StateFlow, so its collector gets a first value
        // only if the flow itself emits one.
        Flow ratingFlow = ratingViewModel.ratingsFlow;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner2, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RatingsCollector(lifecycleOwner2, state, ratingFlow, this));
        // period is a StateFlow, so its collector receives the current period as soon as
        // collection begins.
        StateFlow delegatingStateFlow2 = ratingViewModel.period;
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner3, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PeriodCollector(lifecycleOwner3, state, delegatingStateFlow2, this));
        Flow combinedRatingFlow = ratingViewModel.userRating;
        LifecycleOwner lifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner4, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UserRatingCollector(lifecycleOwner4, state, combinedRatingFlow, this));
        Flow flow = ratingViewModel.refreshSignals;
        LifecycleOwner lifecycleOwner5 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner5, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RefreshSignalsCollector(lifecycleOwner5, state, flow, this));

        RatingBinding bind = (RatingBinding)getBinding();
        // The three listeners share one class and differ only by the action constant: TODAY and
        // LAST_MONTH for the period selectors, ACTIVATE for the button.
        bind.selectorToday.setOnClickListener(new RatingClickListener(this, RatingClickListener.TODAY));
        bind.selectorLastMonth.setOnClickListener(new RatingClickListener(this, RatingClickListener.LAST_MONTH));
        bind.activateButton.setOnClickListener(new RatingClickListener(this, RatingClickListener.ACTIVATE));
    }
}
