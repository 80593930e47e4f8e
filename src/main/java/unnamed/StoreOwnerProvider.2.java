/*
 * Wraps another no-argument function and casts its result to ViewModelStoreOwner, so a result of
 * the wrong type fails with ClassCastException when invoked.
 */
package unnamed;

public final class StoreOwnerProvider extends Lambda implements Function0 {
	public final Function0 ownerProvider;

	@Override
	public final Object invoke() {
		return (ViewModelStoreOwner) ownerProvider.invoke();
	}

	public StoreOwnerProvider(Function0 ownerProvider) {
		super(0);
		this.ownerProvider = ownerProvider;
	}
}
