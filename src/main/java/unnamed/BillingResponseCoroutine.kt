/*
 * Suspends while the default API fetches the mobile deposit for requestTime.
 */
package unnamed

internal suspend fun ApiForPlatformImpl.getBillingResponse(requestTime: Long) =
    defaultApi.value.fetchMobileDeposit(requestTime)
