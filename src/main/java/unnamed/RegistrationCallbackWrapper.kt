package unnamed

/**
 * Hands the registration's callback to the graph's users.
 */
class RegistrationCallbackWrapper(val callback: BaseRegistrationCallback)
