package unnamed

/**
 * Asks the analytics service which of these asset symbols its indicators support.
 */
data class CommonFilterSupportedAssetsRequest(val assets: List<String>)
