package unnamed

/**
 * An e-mail one screen hands to the next (the login fields take it over once).
 */
class SavedEmailProvider {
    var email: String? = null

    var text: String?
        get() = email
        set(value) {
            email = value
        }
}
