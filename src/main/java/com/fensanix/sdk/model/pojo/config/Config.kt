package com.fensanix.sdk.model.pojo.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The chat widget's settings from the SDK config endpoint: the site, the three hosts the SDK talks
 * to, and the license flag (null when the server leaves it out).
 */
@JsonClass(generateAdapter = true)
internal data class Config(
    @Json(name = "site_id")
    val siteId: String,
    @Json(name = "chatserver_host")
    val chatserverHost: String,
    @Json(name = "api_host")
    val apiHost: String,
    @Json(name = "files_host")
    val filesHost: String,
    @Json(name = "license")
    val license: Boolean? = null
)
