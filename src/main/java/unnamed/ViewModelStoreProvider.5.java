/*
 * Zero-argument function that calls the wrapped producer and casts its result to
 * ViewModelStoreOwner, throwing ClassCastException for any other type.
 */
package unnamed;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
	public final Function0 ownerProducer;

	@Override
	public final Object invoke() {
		return (ViewModelStoreOwner) this.ownerProducer.invoke();
	}

	public ViewModelStoreProvider(Function0 function0) {
		super(0);
		this.ownerProducer = function0;
	}
}
