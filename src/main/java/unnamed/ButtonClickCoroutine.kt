/*
 * Awaits activationFlow's first value, then calls onActivated if true, otherwise mapper.map.
 */
package unnamed

suspend fun ActivationActionButtonViewModel.buttonClick() {
    if (activationFlow.awaitFirst()) {
        callback.onActivated()
    } else {
        mapper.map()
    }
}
