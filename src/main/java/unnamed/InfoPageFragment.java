package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows one info page, with its text and image taken from the item given at construction.
 */
public final class InfoPageFragment extends BindingFragment<InfoPageViewModel, FragmentInfoPageBinding> {
    public final ViewModelFactory subcomponent;
    public final InfoPageItem text;
    public final InfoPageInflater inflate;

    public InfoPageFragment(ViewModelFactory viewModelFactory, InfoPageItem item) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(item, "item");
        this.subcomponent = viewModelFactory;
        this.text = item;
        // The inflater is a shared singleton with no fields, so no per-fragment state is kept in
        // it.
        this.inflate = InfoPageInflater.INSTANCE;
    }

    @Override
    public final Lazy<InfoPageViewModel> provideViewModel() {
        // Hands the injected factory to the activity-scoped view model lazy.
        final class FactoryProducer extends LambdaImpl implements Function0 {
            @Override
            public final Object invoke() {
                return InfoPageFragment.this.subcomponent;
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // Store and extras come from the host activity, so all info pages in one activity share a
        // single InfoPageViewModel.
        return FragmentViewModelLazy.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InfoPageViewModel.class),
                new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), factoryProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentInfoPageBinding binding = getBinding();
        // getString throws if textRes is not a valid string resource.
        binding.infoPageTextView.setText(getString(this.text.textRes));
        ImageView imageView = binding.infoPageImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "infoPageImageView");
        // The image is loaded from a resource id at normal priority.
        ImageViews.loadImage(imageView, this.text.imageRes, ImagePriority.NORMAL);
    }

    @Override
    public final FunctionThreeArgs<LayoutInflater, ViewGroup, Boolean, FragmentInfoPageBinding> getBindingInflater() {
        return this.inflate;
    }
}
