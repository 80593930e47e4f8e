package unnamed

/**
 * How the second login factor is delivered; NONE when the account has no second factor.
 */
enum class DuoAuthType {
    NONE,
    GENERAL,
    PHONE_CALL,
    SMS,
    EMAIL,
    PUSH
}
