/*
 * One-argument callback that casts its argument to MapKey and rejects null. It forwards the key,
 * with the stored handler, to ItemSelectionHandler.onItemSelected and returns that result.
 */
package unnamed;

public final class ItemSelectionLambda extends LambdaImpl implements ParamFunction {

    public final ItemSelectionHandler handler;

    public ItemSelectionLambda(ItemSelectionHandler itemSelectionHandler) {
        super(1);
        this.handler = itemSelectionHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        MapKey it = (MapKey) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return ItemSelectionHandler.onItemSelected(this.handler, it);
    }
}
