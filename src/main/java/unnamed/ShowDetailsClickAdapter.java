package unnamed;

/**
 * Binds IndicatorViewModel.onShowDetailsClick as a one-argument function that takes an Indicator.
 */
public final class ShowDetailsClickAdapter extends FunctionReference2 implements ParamFunction {
    public ShowDetailsClickAdapter(Object receiver) {
        super(1, receiver, IndicatorViewModel.class, "onShowDetailsClick", "onShowDetailsClick(Lcom/common/bot/feature/preferences/api/values/Indicator;)V", 0);
    }

    @Override
    public final Object convert(Object o) {
        // A non-Indicator argument throws ClassCastException here.
        Indicator indicator = (Indicator) o;
        Intrinsics.f(indicator, "p0");
        ((IndicatorViewModel) this.receiver).onShowDetailsClick(indicator);
        return Unit.INSTANCE;
    }
}
