/*
 * Function reference bound to a TimeSelectionViewModel's onTimeClicked. Invoking it casts the
 * argument to PayoutInfo and reports the duration first when the view model's feature flag is
 * enabled. It then forwards the selection to onTimeClicked.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSelectionHandler extends FunctionReferenceImpl implements Function1 {

    public TimeSelectionHandler(Object receiver) {
        super(1, receiver, TimeSelectionViewModel.class, "onTimeClicked",
                "onTimeClicked(Lcom/common/bot/feature/trading/api/BetDurationSelection;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        PayoutInfo selection = (PayoutInfo) p1;
        Intrinsics.checkNotNullParameter(selection, "p0");
        TimeSelectionViewModel viewModel = (TimeSelectionViewModel) receiver;
        Objects.requireNonNull(viewModel);
        ActivationCheck baseFeature = viewModel.baseFeature;
        // A null baseFeature throws NullPointerException before onTimeClicked is reached.
        Objects.requireNonNull(baseFeature);
        if (baseFeature.isEnabled()) {
            viewModel.reportDuration(selection);
        }

        viewModel.onTimeClicked(selection);
        return Unit.INSTANCE;
    }
}
