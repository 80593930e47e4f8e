/*
 * Flips the stored one-click deals preference to the opposite of its current value.
 */
package unnamed

import kotlinx.coroutines.flow.first

suspend fun oneClickDealsToggle(viewModel: SettingsViewModel) {
    val pref = viewModel.robotPreferences
    val enabled = pref.oneClickDealsFlow.first()
    pref.setOneClickDeals(!enabled)
}
