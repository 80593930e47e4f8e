package unnamed

/**
 * Which account the platform should trade on: real when [isReal], demo otherwise.
 */
data class ContextRequest(val isReal: Boolean)
