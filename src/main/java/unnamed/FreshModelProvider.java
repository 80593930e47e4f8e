/*
 * Provider that builds a new ListViewModel on every get; the single instance lives in
 * InstanceHolder.
 */
package unnamed;

import javax.inject.Provider;

public final class FreshModelProvider implements Provider {


	@Override
	public final Object get() {
		return new ListViewModel();
	}

	public static final class InstanceHolder {

		public static final FreshModelProvider INSTANCE = new FreshModelProvider();
	}
}
