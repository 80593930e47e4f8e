/*
 * Provider that returns a new Engine on every get call; one shared instance sits in
 * InstanceHolder.
 */
package unnamed;

public final class EngineProvider implements Provider2 {
	@Override
	public final Object get() {
		return new Engine();
	}

	public static final class InstanceHolder {
		public static final EngineProvider INSTANCE = new EngineProvider();
	}
}
