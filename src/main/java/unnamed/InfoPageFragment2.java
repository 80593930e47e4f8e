/*
 * Onboarding page fragment that shows one item's title and image. It uses an
 * AutoswitchingOnboardingViewModel scoped to the activity, which it shares with any fragment of
 * that activity obtaining it the same way. While the fragment is resumed, a SlidesCollector
 * coroutine runs in the view model's scope. Its Job is kept in the view model's state field, so
 * onResume replaces it and onPause cancels it. The root view also gets a TouchPressListener bound
 * to this fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.Priority;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class InfoPageFragment2 extends SimpleViewModelFragment<AutoswitchingOnboardingViewModel, FragmentInfoPageBinding> {
    public final ViewModelFactory viewModelFactory;
    public final OnboardingItem item;
    public final FragmentInfoPageBindingInflater bindingInflater;

    public InfoPageFragment2(ViewModelFactory viewModelFactory, OnboardingItem item) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(item, "item");
        this.viewModelFactory = viewModelFactory;
        this.item = item;
        this.bindingInflater = FragmentInfoPageBindingInflater.INSTANCE;
    }

    @Override
    public final Lazy<AutoswitchingOnboardingViewModel> viewModelLazy() {
        // Supplies the injected factory to the activity-scoped view model
        final class FactoryProducer extends Lambda implements Function0 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return InfoPageFragment2.this.viewModelFactory;
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // Store and creation extras come from requireActivity(), so the view model outlives this
        // fragment, and these providers throw if the fragment is not attached when the lazy value
        // is first resolved.
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AutoswitchingOnboardingViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), factoryProducer);
    }

    @Override
    public final void onPause() {
        super.onPause();
        AutoswitchingOnboardingViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        // Cancels the collector started in onResume so it stops while the page is paused; the
        // cancelled job reference stays in the field.
        Job job = ((AutoswitchingOnboardingViewModel)viewModel).state;
        if (job != null) {
            job.cancel(null);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        AutoswitchingOnboardingViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        AutoswitchingOnboardingViewModel onboardingViewModel = (AutoswitchingOnboardingViewModel)viewModel;
        Job job = onboardingViewModel.state;
        if (job != null) {
            // Any earlier job is cancelled first, so repeated resumes, from this page or another
            // one sharing the view model, leave only the newest collector running.
            job.cancel(null);
        }

        // The collector is launched in viewModelScope with the default start and an empty extra
        // context, so it is also cancelled when the view model is cleared.
        onboardingViewModel.state = BuildersKt.launch(ViewModelKt.getViewModelScope(onboardingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SlidesCollector(onboardingViewModel, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentInfoPageBinding binding = this.getBinding();
        // titleRes and imageRes come from the item passed to the constructor; the image request
        // uses normal priority.
        binding.infoPageTextView.setText(this.getString(this.item.titleRes));
        ImageView image = binding.infoPageImageView;
        Intrinsics.checkNotNullExpressionValue(image, "infoPageImageView");
        ImageLoader.loadResourceWithPriority(image, this.item.imageRes, Priority.NORMAL);
        this.getBinding().root.setOnTouchListener(new TouchPressListener(this));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentInfoPageBinding> getBindingInflater() {
        return this.bindingInflater;
    }
}
