/*
 * Models a JSON reply with an "ok" flag, false when absent, and optional error strings.
 */
package com.fensanix.sdk.model.pojo.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Response(
    @Json(name = "ok")
    open val isOk: Boolean = false,

    @Json(name = "error_list")
    open val errorList: List<String>? = null
)
