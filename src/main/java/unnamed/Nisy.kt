package unnamed

/** The Nisy SDK's view of the signed-in user. */
object Nisy {
    /** The user id and e-mail that go into each event's identity; either may be unknown. */
    data class NisyUserData(val userId: String?, val productEmail: String?)
}
