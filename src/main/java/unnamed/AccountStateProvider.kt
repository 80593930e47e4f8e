package unnamed

/**
 * Hands the account's state from its repository to the graph's users.
 */
class AccountStateProvider(val repository: AccountRepository)
