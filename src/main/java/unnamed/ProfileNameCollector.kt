/*
 * Writes each emitted string into the fragment's country-info value view.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ProfileNameCollector(private val fragment: ProfileFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.binding.countryInfo.valueView.text = value
    }
}
