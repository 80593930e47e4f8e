/*
 * Mutable URL parameter values; the three display flags default to false and no_redirect to 1.
 */
package com.common.bot.utils

data class CookieUrlParams(

    var lang: String,

    var subid1: String,

    var subid2: String,

    var affiliate_id: String,

    var dark: Boolean = false,

    var square: Boolean = false,

    var horizontal: Boolean = false,

    var no_redirect: Int = 1
)
