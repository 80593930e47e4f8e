package unnamed

/**
 * Hands the account screen's events to its callbacks.
 */
class AccountEventsHandler(val callbacks: AccountCallbacks)
