/*
 * A zero-argument function reference that calls onSelectPairClick on the IndicatorListViewModel
 * held as its receiver and then returns po6.a.
 */
package unnamed;

public final class SelectPairClickAction2 extends FunctionReference2 implements a02 {
    @Override
    public final Object b() {
        ((IndicatorListViewModel) this.receiver).onSelectPairClick();
        return po6.a;
    }

    public SelectPairClickAction2(Object obj) {
        super(0, obj, IndicatorListViewModel.class, "onSelectPairClick", "onSelectPairClick()V", 0);
    }
}
