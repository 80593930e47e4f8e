/*
 * Factory entry point that builds a LoaderSupportImpl from an owner supplying both a lifecycle and
 * a view-model store.
 */
package unnamed;

import java.io.PrintWriter;

public abstract class LoaderSupport {
	public static <T extends LifecycleHolder & ViewModelStoreHolder> LoaderSupport create(T owner) {
		return new LoaderSupportImpl(owner, owner.getViewModelStore());
	}

	@Deprecated
	public abstract void dump(String prefix, PrintWriter writer);
}
