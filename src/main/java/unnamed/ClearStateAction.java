/*
 * No-argument function object that clears the file chooser callback held by the given
 * AccountVerificationFragment and returns Unit.
 */
package unnamed;

public final class ClearStateAction extends Lambda implements Function0 {
	public final AccountVerificationFragment<AccountVerificationViewModel> holder;

	@Override
	public final Object invoke() {
		this.holder.clearFileChooserCallback();
		return Unit.INSTANCE;
	}

	public ClearStateAction(AccountVerificationFragment<AccountVerificationViewModel> holder) {
		super(0);
		this.holder = holder;
	}
}
