package unnamed

/**
 * Base of the screen EmptyStateHolder (the TradingHistory route): a screen fragment of the app that
 * the navigator shows, holding nothing beyond the base fragment.
 */
abstract class StateHolder : BaseFragment()
