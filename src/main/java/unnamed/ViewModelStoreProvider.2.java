/*
 * Produces the ViewModelStore through ViewModelStores.fromOwner from the lazily held owner;
 * AccountRatingFragment hands it to createViewModelLazy.
 */
package unnamed;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
	public final ValueHolder2 ownerLazy;

	@Override
	public final Object invoke() {
		return ViewModelStores.fromOwner(ownerLazy, "owner.viewModelStore");
	}

	public ViewModelStoreProvider(ValueHolder2 ownerLazy) {
		super(0);
		this.ownerLazy = ownerLazy;
	}
}
