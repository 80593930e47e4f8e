package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the user said they already have a platform account (SelectHaveAccount's sign-in
 * button): the registration and login screen then opens on its login tab.
 */
class SelectedAccountProvider {
    private val hasAccount = MutableStateFlow(false)

    fun accountState(): MutableStateFlow<Boolean> = hasAccount
}
