package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The rating screen's buttons: the today and last month selectors pick the period, and the
 * activate button opens the account activation. These branches stood in the shared listeners
 * ClickHandler (4), ClickDispatcher (5) and ViewClickDispatcher (4).
 */
public final class RatingClickListener implements View.OnClickListener {
    public static final int TODAY = 4;
    public static final int LAST_MONTH = 5;
    public static final int ACTIVATE = 6;

    public final int kind;
    public final Object target;
    public final Object owner;

    public RatingClickListener(RatingFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.owner = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case TODAY: {
                Intrinsics.checkNotNullParameter((RatingFragment) target, "this$0");
                StateInViewModel viewModel = ((RatingFragment) target).viewModel;
                Intrinsics.checkNotNull(viewModel);
                RatingViewModel ratingViewModel = (RatingViewModel) viewModel;
                // Sets the rating period to DAY, whatever period was selected before.
                ratingViewModel.periodState.setValue(RatingType.DAY);
                break;
            }
            case LAST_MONTH: {
                RatingFragment frag = (RatingFragment) owner;
                int defaultIndex = RatingFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                RatingViewModel vm = (RatingViewModel) frag.viewModel;
                Intrinsics.checkNotNull(vm);
                vm.periodState.setValue(RatingType.MONTH);
                break;
            }
            default:
                RatingFragment ratingFragment = (RatingFragment) this.target;
                int i4 = RatingFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(ratingFragment, "this$0");
                StateInViewModel viewModel5 = ratingFragment.viewModel;
                Intrinsics.checkNotNull(viewModel5);
                ((RatingViewModel) viewModel5).ratingCallbacks.invoke();
                return;
        }
    }
}
