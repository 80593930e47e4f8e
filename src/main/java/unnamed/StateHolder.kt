package unnamed

/**
 * Base of the screen EmptyStateHolder (the TradingHistory route): a screen fragment of the app that
 * the navigator shows; what the screen holds beyond the base fragment is not in the sources.
 */
abstract class StateHolder : BaseFragment()
