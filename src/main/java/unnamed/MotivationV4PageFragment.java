/*
 * One page of a motivation pager: it shows an item's image and description, and runs the view
 * model's timer only while the page is resumed. The view model comes from the activity's store
 * under its class key, so pages in the same activity share one instance and one timer, created
 * with the injected factory. onResume starts the timer in the view-model scope with a counter
 * task, and onPause stops it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MotivationV4PageFragment extends SimpleViewModelFragment<MotivationV4ViewModel, FragmentMotivationV4PageBinding> {
    public final ViewModelFactory viewModelFactory;
    public final MotivationItem item;

    public MotivationV4PageFragment(ViewModelFactory viewModelFactory, MotivationItem item) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(item, "item");
        this.viewModelFactory = viewModelFactory;
        this.item = item;
    }

    @Override
    public final Lazy<MotivationV4ViewModel> viewModelLazy() {
        // Hands the injected factory to the view-model lazy; it is read only when the view model
        // is first created.
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return MotivationV4PageFragment.this.viewModelFactory;
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // Store and extras come from the activity, not the fragment, so the view model outlives
        // this page's view and is shared with other fragments of the same activity.
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MotivationV4ViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityExtrasProvider(this), factoryProducer);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // checkNotNull throws if the view model has not been set by the time the page pauses.
        StateInViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        ((MotivationV4ViewModel) viewModel).timer.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        StateInViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        MotivationV4ViewModel motivationV4ViewModel = (MotivationV4ViewModel) viewModel;
        // Each resume passes a new counter task, run in the view-model scope, which ends when the
        // view model is cleared.
        motivationV4ViewModel.timer.start(ViewModelKt.getViewModelScope(motivationV4ViewModel), new MotivationCounterSuspend(motivationV4ViewModel, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentMotivationV4PageBinding binding = getBinding();
        ImageView imageView = binding.motivationV4PageImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "motivationV4PageImage");
        // The image is loaded from the item's URL and the text from its string resource id.
        ImageLoader.loadUrl(imageView, this.item.image);
        binding.motivationV4PageDescription.setText(getString(this.item.descriptionRes));
        ((FragmentMotivationV4PageBinding) getBinding()).rootLayout.setOnTouchListener(new PageTouchListener(this));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentMotivationV4PageBinding> getBindingInflater() {
        // Supplies the shared inflater that creates this page's binding.
        return MotivationV4PageInflater.INSTANCE;
    }
}
