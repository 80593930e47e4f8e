package unnamed

/**
 * The graph's account provider, made once for the app.
 */
class AccountProvider
