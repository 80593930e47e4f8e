/*
 * Pairs a request URI string with its CookieUrlParams parameter set.
 */
package com.common.bot.utils

data class CookieUrl(
    var trRequestUri: String,
    val params: CookieUrlParams
)
