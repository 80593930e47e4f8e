/*
 * Provider whose get creates a new ServiceImpl on every call; Holder keeps one shared provider
 * instance.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory4 implements Provider {
	
	@Override
	public final Object get() {
		return new ServiceImpl();
	}
	
	public static final class Holder {
		public static final ProviderFactory4 source = new ProviderFactory4();
	}
}
