/*
 * One onboarding slide that shows an item's title text and image, backed by an
 * OnboardingSlidesPresenter taken from the host activity's view model store. The base class
 * inflates the view binding through getBindingInflater and asks viewModelLazy for the presenter.
 * onViewCreated then fills the binding from the item passed to the constructor.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.bumptech.glide.Priority;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class InfoPageFragment extends SimpleViewModelFragment<OnboardingSlidesPresenter, FragmentInfoPageBinding> {
    /**
     * Factory handed to createViewModelLazy, used only when the activity's store holds no
     * presenter yet.
     */
    public final ViewModelFactory subcomponent;
    /**
     * Supplies titleRes, a string resource id, and imageRes for the slide.
     */
    public final OnboardingItem text;
    public final InfoPageInflater inflate;

    public InfoPageFragment(ViewModelFactory viewModelFactory, OnboardingItem item) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(item, "item");
        this.subcomponent = viewModelFactory;
        this.text = item;
        this.inflate = InfoPageInflater.INSTANCE;
    }

    @Override
    public final Lazy<OnboardingSlidesPresenter> viewModelLazy() {
        // Hands the injected factory to the activity-scoped view model lazy.
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return InfoPageFragment.this.subcomponent;
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // Store and creation extras come from the activity, so both lambdas call requireActivity
        // and the lazy must be read while the fragment is attached.
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnboardingSlidesPresenter.class),
                new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), factoryProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentInfoPageBinding binding = getBinding();
        // getString turns the resource id into text using the fragment's context.
        binding.infoPageTextView.setText(getString(this.text.titleRes));
        ImageView imageView = binding.infoPageImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "infoPageImageView");
        ImageLoader.loadResourceWithPriority(imageView, this.text.imageRes, Priority.NORMAL);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentInfoPageBinding> getBindingInflater() {
        return this.inflate;
    }
}
