package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener2 extends ViewPager2.OnPageChangeCallback {
    public final FragmentMotivationV4Binding binding;
    public final MotivationV4Fragment fragment;

    public PageChangeListener2(FragmentMotivationV4Binding binding, MotivationV4Fragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void c(int position) {
        // The indicator is reset before the page is stored. The view model receives position + 1,
        // so position 0 becomes page 1.
        this.binding.indicator.reset();
        BaseViewModel viewModel = this.fragment.viewModel;
        Intrinsics.c(viewModel);
        ((MotivationV4ViewModel)viewModel).setCurrentPage(position + 1);
    }
}
