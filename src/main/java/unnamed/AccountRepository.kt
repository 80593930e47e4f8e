package unnamed

/**
 * Where the account's state comes from (AccountStateProvider reads it).
 */
interface AccountRepository
