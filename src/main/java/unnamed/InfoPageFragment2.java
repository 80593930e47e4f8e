package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows one ListItem page: its title string and its image, with a touch listener on the root view.
 */
public final class InfoPageFragment2 extends BaseBindingFragment<AutoswitchingOnboardingViewModel, FragmentInfoPageBinding> {
    public final ViewModelFactory viewModelFactory;
    public final ListItem item;
    public final FragmentInfoPageBindingInflater bindingInflater;

    public InfoPageFragment2(ViewModelFactory viewModelFactory, ListItem item) {
        Intrinsics.f(viewModelFactory, "viewModelFactory");
        Intrinsics.f(item, "item");
        this.viewModelFactory = viewModelFactory;
        this.item = item;
        this.bindingInflater = FragmentInfoPageBindingInflater.INSTANCE;
    }

    @Override
    public final Lazy<AutoswitchingOnboardingViewModel> viewModelDelegate() {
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
        // The store and creation extras come from the activity, so pages hosted by the same
        // activity share one view model.
        return xf0.o0(this, Reflection.a(AutoswitchingOnboardingViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), factoryProducer);
    }

    @Override
    public final void onPause() {
        super.onPause();
        BaseViewModel viewModel = this.viewModel;
        Intrinsics.c(viewModel);
        Job job = ((AutoswitchingOnboardingViewModel)viewModel).state;
        if (job != null) {
            // Only an existing job is touched. The field keeps its reference afterwards.
            job.o(null);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseViewModel viewModel = this.viewModel;
        Intrinsics.c(viewModel);
        AutoswitchingOnboardingViewModel onboardingViewModel = (AutoswitchingOnboardingViewModel)viewModel;
        Job job = onboardingViewModel.state;
        if (job != null) {
            job.o(null);
        }

        // Any previous job receives o(null) first. state then holds the new SlidesCollector job,
        // so only the latest job stays referenced.
        onboardingViewModel.state = (hx5) n93.s(yx6.k(onboardingViewModel), null, 0, new SlidesCollector(onboardingViewModel, null), 3);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentInfoPageBinding binding = this.getBinding();
        binding.title.setText(this.getString(this.item.titleRes));
        ImageView image = binding.infoPageImageView;
        Intrinsics.e(image, "infoPageImageView");
        ImageLoader.loadResourceWithPriority(image, this.item.imageRes, rf4.NORMAL);
        this.getBinding().root.setOnTouchListener(new TouchPressListener(this));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentInfoPageBinding> getBindingInflater() {
        return this.bindingInflater;
    }
}
