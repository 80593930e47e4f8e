package unnamed;

import java.util.Objects;

/**
 * Bound function reference to onTimeClicked on a TimeSelectionViewModel receiver.
 */
public final class TimeSelectionHandler extends FunctionReference2 implements ParamFunction {

    public TimeSelectionHandler(Object receiver) {
        // This signature string must stay in step with the onTimeClicked method it names.
        super(1, receiver, TimeSelectionViewModel.class, "onTimeClicked",
                "onTimeClicked(Lcom/common/bot/feature/trading/api/BetDurationSelection;)V", 0);
    }

    @Override
    public final Object convert(Object p1) {
        PayoutInfo selection = (PayoutInfo) p1;
        Intrinsics.checkNotNullParameter(selection, "p0");
        TimeSelectionViewModel viewModel = (TimeSelectionViewModel) receiver;
        Objects.requireNonNull(viewModel);
        BaseFeature baseFeature = viewModel.baseFeature;
        Objects.requireNonNull(baseFeature);
        // The feature coroutine starts only when the feature is enabled. The time-clicked
        // coroutine always starts afterwards.
        if (baseFeature.isEnabled()) {
            ProtoTypeAndFlowUtilsKt.startAsyncWithDefaults(ViewModelScopes.scopeOf(viewModel), null, 0, new TimeSelectionFeatureCoroutine(viewModel, selection, null), 3);
        }

        // Neither launch is awaited, so the two coroutines may finish in either order.
        ProtoTypeAndFlowUtilsKt.startAsyncWithDefaults(ViewModelScopes.scopeOf(viewModel), null, 0, new TimeSelectionTimeClickedCoroutine(viewModel, selection, null), 3);
        return Unit.INSTANCE;
    }
}
