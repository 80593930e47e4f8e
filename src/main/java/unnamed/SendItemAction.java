package unnamed;

/**
 * A no-argument action that hands the stored item to the owner's onItemSelected handler when
 * invoked.
 */
public final class SendItemAction extends Lambda implements Function0 {

    public final ItemOwner owner;

    public final IndicatorState item;

    public SendItemAction(ItemOwner indicatorAdapter, IndicatorState indicatorItem) {
        super(0);
        this.owner = indicatorAdapter;
        this.item = indicatorItem;
    }

    @Override
    public final Object invoke() {
        ParamFunction<IndicatorState, Unit> onItemSelected = this.owner.onItemSelected;
        IndicatorState item = this.item;
        // A null item throws here, before the handler is reached.
        Intrinsics.checkNotNullExpressionValue(item, "item");
        onItemSelected.convert(item);
        return Unit.INSTANCE;
    }
}
