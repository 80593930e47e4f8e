/*
 * Groups referer, request URI details, language and traffic data for cookies.
 */
package com.common.bot.utils

data class CookieData(
    var trHttpReferer: String,
    val trRequestUri: CookieUrl,
    val lang: String,
    val trTraffic: TrTraffic
)
