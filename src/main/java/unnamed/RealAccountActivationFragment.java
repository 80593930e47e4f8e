/*
 * Shows the real-account activation screen. When the view is ready, it fills the
 * unavailable-trading texts and image from resourceProvider, then collects the view model's step
 * state within the view lifecycle, where step rows are bound through bindState. The view model
 * comes from androidx createViewModelLazy: one shared Lazy resolves the store owner, whose
 * ViewModelStore and creation extras are used, and the factory is the injected viewModelFactory.
 * RealAccountActivationBindingInflater inflates the layout binding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alvatra.bot.R;
import com.bumptech.glide.Priority;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

public final class RealAccountActivationFragment
        extends LoadingFragment<RobotRealAccountActivationViewModel, RobotFragmentRealAccountActivationBinding> {
    public final Tracker2 resourceProvider;
    public final ViewModelFactory viewModelFactory;

    public RealAccountActivationFragment(Tracker2 resourceProvider, ViewModelFactory viewModelFactory) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        this.resourceProvider = resourceProvider;
        this.viewModelFactory = viewModelFactory;
    }

    public static final void bindState(RealAccountActivationFragment fragment,
                                       IncludedStepBinding includedStepBinding,
                                       ActivationState activationState) {
        // A null fragment fails here, before any view is changed.
        Objects.requireNonNull(fragment);
        includedStepBinding.stepIndicator.setText(activationState.label);
        includedStepBinding.stepIndicator.setEnabled(activationState.enabled);
        // The description resource is used as a format string with the app's name as its only
        // argument.
        includedStepBinding.stepDescription.setText(fragment.getString(activationState.descriptionRes,
                fragment.getString(R.string.app_name)));
        includedStepBinding.stepDescription.setEnabled(activationState.enabled);
        TextView textView = includedStepBinding.stepIndicator;
        // requireContext throws if the fragment is no longer attached, so this binds only while a
        // context exists.
        Drawable background = ContextCompat.getDrawable(fragment.requireContext(), activationState.backgroundRes);
        textView.setBackground(background);
    }

    /**
     * Applies one ActivationState to one included step row of this fragment.
     */
    public final void bindState(IncludedStepBinding includedStepBinding, ActivationState activationState) {
        bindState(this, includedStepBinding, activationState);
    }

    @Override
    public final void onViewReady() {
        RobotFragmentRealAccountActivationBinding binding = getBinding();
        // The subtitle goes into unavailableTradingText and the title into the description text.
        binding.unavailableTradingText.setText(this.resourceProvider.getSubtitle());
        binding.unavailableTradingDescriptionText.setText(this.resourceProvider.getTitle());
        ImageView imageView = binding.unavailableTradingImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "unavailableTradingImage");
        this.resourceProvider.dismiss();
        int imageRes = R.drawable.ic_real_acc_disable;
        // Loads the fixed disabled-account drawable into the image at normal priority.
        ImageLoader.loadResourceWithPriority(imageView, imageRes, Priority.NORMAL);
        BaseViewModel viewModel = this.viewModel;
        // The view model must already be set at this point; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(viewModel);
        Flow<InclusionPair> stateFlow = ((RobotRealAccountActivationViewModel) viewModel).getStepState();
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Launched in the view lifecycle scope, so the job is cancelled when the view is
        // destroyed; the observer receives the view owner, STARTED, the state flow, this fragment
        // and the binding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new RealAccountActivationObserver(viewLifecycleOwner, state, stateFlow,
                        this, binding));
    }

    /**
     * Reads the field on each call, so createViewModelLazy gets the injected factory at the moment
     * the view model is first created.
     */
    public final class ViewModelFactoryProvider extends Lambda<ViewModelFactory> implements Function0<ViewModelFactory> {
        @Override // kotlin.jvm.functions.Function0
        public final ViewModelFactory invoke() {
            return RealAccountActivationFragment.this.viewModelFactory;
        }
        public ViewModelFactoryProvider() {
            super(0);
        }
    }

    @Override
    public final Lazy<RobotRealAccountActivationViewModel> viewModelLazy() {
        ViewModelFactoryProvider delegate = new ViewModelFactoryProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE uses no locking, so this owner must be read from one thread;
        // the same Lazy feeds both the store and the creation extras, keeping them on one owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        return FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RobotRealAccountActivationViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner),
                delegate);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RobotFragmentRealAccountActivationBinding> getBindingInflater() {
        return RealAccountActivationBindingInflater.INSTANCE;
    }
}
