package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class RouterScreen extends RouterAwareController
{
	/**
	 * Rejects a null router (the superclass checks it first).
	 */
	public RouterScreen(final ScreenRouter router) {
		super(router);
		Intrinsics.checkNotNullParameter(router, "router");
	}
}
