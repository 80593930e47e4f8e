/*
 * Back action for MotivationV4Fragment; it reads the pager position from the fragment's binding
 * each time it runs.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Past the first page the view model handles the page change; on the first page navigation takes over.
public final class PageNavigationLambda extends Lambda<Unit> implements Function0<Unit> {
    public final MotivationV4Fragment fragment;

    public PageNavigationLambda(MotivationV4Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        int currentPosition = fragment.getBinding().motivationV4DotsIndicatorViewPager.getCurrentItem();

        if (currentPosition > 0) {
            // The pager moves before the view model is told, and showPreviousPage receives the
            // position from before the move; leaving page 2 sets the pager to 1 and passes 2.
            fragment.getBinding().motivationV4DotsIndicatorViewPager.setCurrentItem(currentPosition - 1);

            MotivationV4ViewModel viewModel = fragment.viewModel;
            Intrinsics.checkNotNull(viewModel);
            ((MotivationV4ViewModel) viewModel).showPreviousPage(currentPosition);
        } else {
            fragment.navigation.get().back();
        }

        return Unit.INSTANCE;
    }
}
