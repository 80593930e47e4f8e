/*
 * Page-change callback that refreshes the dots indicator and reports the newly selected page to
 * the fragment's view model as a one-based number.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class PageChangeListener2 extends ViewPager2.OnPageChangeCallback {
    public final FragmentMotivationV4Binding binding;
    public final MotivationV4Fragment fragment;

    public PageChangeListener2(FragmentMotivationV4Binding binding, MotivationV4Fragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        this.binding.motivationV4DotsIndicator.refreshDots();
        // Pages are passed one-based, so position 0 becomes page 1; a null view model fails the
        // check below.
        MotivationV4ViewModel viewModel = this.fragment.viewModel;
        Intrinsics.checkNotNull(viewModel);
        ((MotivationV4ViewModel)viewModel).setCurrentPage(position + 1);
    }
}
