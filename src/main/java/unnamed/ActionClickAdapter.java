package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds IndicatorViewModel.onIndicatorClick as a one-argument function: a tap on an indicator of
 * the picker's list.
 */
public final class ActionClickAdapter extends FunctionReferenceImpl implements Function1 {
    public ActionClickAdapter(Object receiver) {
        super(1, receiver, IndicatorViewModel.class, "onIndicatorClick", "onIndicatorClick(Lunnamed/IndicatorState;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        IndicatorState indicator = (IndicatorState) p0;
        Intrinsics.checkNotNullParameter(indicator, "p0");
        ((IndicatorViewModel) this.receiver).onIndicatorClick(indicator);
        return Unit.INSTANCE;
    }
}
