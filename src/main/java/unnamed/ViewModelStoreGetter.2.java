/*
 * Zero-argument function that fetches the view model store for the held owner through
 * FirebaseMessagingComponent.getViewModelStore2.
 */
package unnamed;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
	public final ValueHolder2 owner;

	@Override
	public final Object invoke() {
		return FirebaseMessagingComponent.getViewModelStore2(this.owner, "owner.viewModelStore");
	}

	public ViewModelStoreGetter(ValueHolder2 valueHolder2) {
		super(0);
		this.owner = valueHolder2;
	}
}
