/*
 * Creates a new SessionImpl on every create call.
 */
package unnamed;

public final class SessionFactory implements SessionFactoryApi {

	@Override
	public final SessionApi create() {
		return new SessionImpl();
	}
}
