/*
 * Launches in viewModelScope, applies the selected language when one exists, then stores its
 * two-letter code under the language key; without a selection, orEmpty stores an empty code.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun ChangeLanguageViewModel.setCurrentLanguageToSharedPreferences() {
    viewModelScope.launch {
        val currentLanguage = selectedLanguageState.value

        currentLanguage?.let { languageProvider.applyLanguage(it) }
        val twoLettersLanguageCode = currentLanguage?.languageTwoLettersLanguageCode.orEmpty()

        prefs.putValue(
            key = prefs.keys.languageKey(),
            value = twoLettersLanguageCode
        )
    }
}
