package unnamed;

public abstract class RouterScreen extends RouterAwareController
{
	/**
	 * Rejects a null router before it is passed to the superclass.
	 */
	public RouterScreen(final Router router) {
		Intrinsics.checkNotNullParameter(router, "router");
		super(router);
	}
}
