package unnamed

/**
 * What our server is asked for a user's data (POST /v2/user, sent as GetUserDataRequest): the
 * user's id and the e-mail, currency and country the app knows.
 */
data class UserDataRequest(
    val userId: Long?,
    val email: String? = null,
    val currency: String? = null,
    val country: String? = null,
) {
    // The names ConverterApi reads the same fields by.
    val firstName: String? get() = email
    val lastName: String? get() = currency
    val language: String? get() = country

    companion object
}
