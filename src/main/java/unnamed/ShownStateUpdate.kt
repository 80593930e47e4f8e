/*
 * Writes true to the store's fewStepsShown preference each time it is invoked.
 */
package unnamed

class ShownStateUpdate(private val state: FewStepsStateProvider) {

    suspend operator fun invoke() {
        state.prefs.set(state.prefs.store.fewStepsShown, true)
    }
}
