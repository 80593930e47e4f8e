package unnamed

/**
 * Retrofit service of `vpnRetrofit` (ApiForPlatformImpl.ratingApi). The client is built, but no
 * caller declares or calls a request on it.
 */
interface RatingApi
