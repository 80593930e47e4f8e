package unnamed;

/**
 * Builds a new ListViewModel on every get. Nothing is cached.
 */
public final class FreshModelProvider implements Provider2 {


	@Override
	public final Object get() {
		return new ListViewModel();
	}

	public static final class InstanceHolder {

		public static final FreshModelProvider INSTANCE = new FreshModelProvider();
	}
}
