/*
 * Common base for HTTP replies, holding optional status, message and code.
 */
package com.common.bot.core.backend.api.abstractModels

abstract class HttpResponse<T> {

    val status: String? = null

    val message: String? = null

    val code: Int? = null

}
