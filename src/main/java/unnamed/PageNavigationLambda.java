package unnamed;

// Past the first page the view model handles the page change; on the first page navigation takes over.
public final class PageNavigationLambda extends n23 implements a02 {
    public final MotivationV4Fragment fragment;

    public PageNavigationLambda(MotivationV4Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        // Read before the indicator moves, so this is the page being left.
        int currentPosition = ((MotivationV4Binding) fragment.getBinding()).pager.getCurrentItem();

        if (currentPosition > 0) {
            ((MotivationV4Binding) fragment.getBinding()).indicator.previous();

            BaseViewModel viewModel = fragment.viewModel;
            gi5.c(viewModel);
            ((MotivationV4ViewModel) viewModel).showPreviousPage(currentPosition);
        } else {
            fragment.navigation.get().back();
        }

        return po6.a;
    }
}
