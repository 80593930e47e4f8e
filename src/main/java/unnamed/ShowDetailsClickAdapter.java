/*
 * Wraps IndicatorViewModel.onShowDetailsClick as a one-argument Kotlin function bound to a
 * receiver, so it can be passed wherever a Function1 is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDetailsClickAdapter extends FunctionReferenceImpl implements Function1 {
    public ShowDetailsClickAdapter(Object receiver) {
        super(1, receiver, IndicatorViewModel.class, "onShowDetailsClick", "onShowDetailsClick(Lcom/common/bot/feature/preferences/api/values/Indicator;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not an IndicatorState fails this cast with ClassCastException before
        // the null check runs.
        IndicatorState indicator = (IndicatorState) p0;
        Intrinsics.checkNotNullParameter(indicator, "p0");
        ((IndicatorViewModel) this.receiver).onShowDetailsClick(indicator);
        return Unit.INSTANCE;
    }
}
