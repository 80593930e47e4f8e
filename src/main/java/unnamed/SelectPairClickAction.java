/*
 * A zero-argument function reference that calls onSelectPairClick on the
 * IndicatorsDetailsViewModel receiver and returns Unit. A receiver of another type fails the cast
 * when invoked.
 */
package unnamed;

public final class SelectPairClickAction extends FunctionReference2 implements Function0 {

    public SelectPairClickAction(Object receiver) {
        super(0, receiver, IndicatorsDetailsViewModel.class, "onSelectPairClick", "onSelectPairClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((IndicatorsDetailsViewModel) receiver).onSelectPairClick();
        return Unit.INSTANCE;
    }
}
