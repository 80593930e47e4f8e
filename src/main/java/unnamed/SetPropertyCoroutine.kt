/*
 * Sends its one property through the holder's connection when invoked.
 */
package unnamed

class SetPropertyCoroutine(private val impl: ScopedRepositoryHolder, private val property: NamedJsonElement) {
    suspend operator fun invoke() {
        impl.connection.send(property)
    }
}
