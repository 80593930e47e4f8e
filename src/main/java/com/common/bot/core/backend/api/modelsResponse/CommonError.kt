/*
 * Defines a base error with text, numeric code and platform code, plus nested final subclasses
 * that each fix a default text and code. resolveError turns a numeric code into a fresh instance
 * of the matching nested class by reflection, or falls back to OtherError. It then overwrites text
 * and platform code only with non-empty inputs. DuoAuthLogin and TokenError also carry a payload:
 * a Duo login response or an inner error.
 */
package com.common.bot.core.backend.api.modelsResponse

import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.isSubclassOf

open class CommonError(
    open var text: String,
    open val code: Int,
    open var platformCode: String = "") {

    override fun toString(): String {
        return "text = $text, code = $code, platform code = $platformCode"
    }

    companion object {

        /**
         * Builds a throwaway instance of every nested error class on each call just to read its
         * code; this works because each has a constructor whose parameters are all optional. Where
         * codes repeat (123, 604), the class listed first by nestedClasses wins.
         */
        fun resolveError(code: Int, text: String = "", platformCode: String? = "") : CommonError {

            var error: CommonError? = null

            // A reflection failure while listing leaves this null, so resolution falls through to
            // OtherError.
            val errorsClasses = try {
                CommonError::class.nestedClasses
                    .filter { isErrorClass(it) }
            } catch (exception: Exception) {
                null
            }

            // The first error class whose instance carries the requested code is instantiated anew
            if (errorsClasses != null) {
                val errorClass = errorsClasses.firstOrNull { kClass ->
                    val candidate = kClass.createInstance()
                    candidate is CommonError && candidate.code == code
                }
                if (errorClass != null) {
                    error = errorClass.createInstance() as CommonError
                }
            }

            // Example: resolveError(999, "boom") matches no class and returns OtherError with text
            // boom and code 999.
            val finalError = error ?: OtherError(text = text, code = code)
            // Empty text keeps the class default, so resolveError(403) keeps Restricted country as
            // its text.
            if (text.isNotEmpty()) {
                finalError.text = text
            }
            // A null or empty platform code leaves the default empty string.
            if (!platformCode.isNullOrEmpty()) {
                finalError.platformCode = platformCode
            }

            return finalError
        }

        /**
         * The open base class is not final and the companion object is not a subclass, so both are
         * excluded.
         */
        fun isErrorClass(kClass: KClass<*>) : Boolean {
            return kClass.isFinal && kClass.isSubclassOf(CommonError::class)
        }
    }



    /**
     * Fallback for unmatched codes; its default code 123 equals ExperimentError's.
     */
    class OtherError(
        override var text: String = "",
        override val code: Int = 123
    ) : CommonError(text, code)


    class ExperimentError(
        override var text: String = "Experiment request not implemented",
        override val code: Int = 123
    ) : CommonError(text, code)


    class VPNError : CommonError(
        text = "VPN",
        code = 666
    )

    class RestrictedCountry : CommonError(
        text = "Restricted country",
        code = 403
    )

    class UserNotInDatabase : CommonError(
        text = "User is not in database",
        code = 415
    )

    class UserNotInPlatformDatabase : CommonError(
        text = "User is not in platform db",
        code = 416
    )

    class ConfigLocked : CommonError(
        text = "App locked for current user",
        code = 410
    )

    class NotAuthenticated : CommonError(
        text = "Not authenticated",
        code = 401
    )

    class EmailAlreadyRegistered : CommonError(
        text = "Email already registered",
        code = 498
    )

    class ValidationError : CommonError(
        text = "Validation Error",
        code = 422
    )

    class BadRequest : CommonError(
        text = "Bad request",
        code = 400
    )

    class UserAlreadyRegistered : CommonError(
        text = "User already registered",
        code = 409
    )

    class NotWebSocketConnection : CommonError(
        text = "No WebSocket connection",
        code = 504
    )

    class InvalidEmail : CommonError(
        text = "Email not valid",
        code = 505
    )

    class NoInternet : CommonError(
        text = "No internet connection",
        code = 502
    )

    class CurrentEmail : CommonError(
        text = "Current email was typed",
        code = 601
    )

    class OurServerError : CommonError(
        text = "Our server error",
        code = 602
    )

    class TimeoutException : CommonError(
        text = "Timeout response",
        code = 603
    )

    /**
     * Shares code 604 with DuoAuthCanceled; when resolved by code it carries only a default
     * response.
     */
    class DuoAuthLogin(
        val response: CommonDuoAuthLoginResponse = CommonDuoAuthLoginResponse()
    ) : CommonError(
        text = "Duo auth required",
        code = 604
    )

    class DuoAuthCanceled : CommonError(
        text = "Duo auth canceled",
        code = 604
    )

    /**
     * Resolving code -1 yields a TokenError whose inner error is a fresh OtherError with code 123.
     */
    class TokenError(
        var error: CommonError = OtherError()
    ) : CommonError(
        text = "",
        code = -1
    )
}
