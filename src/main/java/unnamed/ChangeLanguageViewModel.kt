/*
 * Holds the language list and the chosen language as two state flows and combines them into
 * display models that mark the selected entry. initialize() loads the current language off the
 * main thread, sorts the list and moves that language to the front. It then publishes the
 * reordered list, so the combined flow emits again. Consumers collect languageListFlow and do not
 * read the raw states.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LanguageRepository as LanguageProvider
import unnamed.StateInViewModel as BaseViewModel

class ChangeLanguageViewModel(
    private val languages: LanguageProvider,
    val prefs: Preferences,
    val events: Events,
) : BaseViewModel() {

    /**
     * Starts with the repository's unsorted list until initialize() publishes the reordered one.
     */
    private val languageListState: MutableStateFlow<MutableList<LanguageModel>> =
        MutableStateFlow(languages.languages)
    @JvmField
    val selectedLanguageState: MutableStateFlow<LanguageModel?> = MutableStateFlow(null)
    /**
     * Each time either state changes, every language is copied, and only entries whose two-letter
     * language code matches the selection are flagged. A null selection leaves every entry
     * unflagged.
     */
    val languageListFlow: Flow<List<LanguageModel>> = combine(
        languageListState,
        selectedLanguageState,
    ) { languages, selectedLanguage ->
        languages.map { language ->
            LanguageModel(
                languageName = language.languageName,
                languageTwoLettersRegionCode = language.languageTwoLettersRegionCode,
                languageTwoLettersLanguageCode = language.languageTwoLettersLanguageCode,
                languageSelectionTitle = language.languageSelectionTitle,
                languageSelectionSubTitle = language.languageSelectionSubTitle,
                languageSelectionButtonNextText = language.languageSelectionButtonNextText,
                languageSelectionButtonConfirmText = language.languageSelectionButtonConfirmText,
                languageIntResource = language.languageIntResource,
                languageSelected = language.languageTwoLettersLanguageCode == selectedLanguage?.languageTwoLettersLanguageCode,
            )
        }
    }

    /** The language list under the names SaveLanguageCoroutine and CurrentLanguageLoader use. */
    val languageProvider: LanguageProvider get() = languages
    val langureProvider: LanguageProvider get() = languages

    override fun initialize() {
        // Work runs on Default, and only the current-language lookup is switched to IO.
        viewModelScope.launch(context = Dispatchers.Default) {
            val lastLanguageModelList = languages.languages
            val selectedLanguage =
                withContext(context = Dispatchers.IO) {
                    loadCurrentLanguage(lastLanguageModelList)
                }
            // The selection is published before sorting, so the flag can appear while the list is
            // still in its old order.
            selectedLanguageState.value = selectedLanguage
            // If no current language is found, the function stops here and the list state keeps
            // its initial value.
            val currentLanguage = selectedLanguageState.value ?: return@launch
            if (lastLanguageModelList.size > 1) {
                // Sorting is skipped for lists of zero or one element.
                lastLanguageModelList.sortWith(comparator = LanguageComparator())
            }
            // Move the selected language to the top of the list
            lastLanguageModelList.remove(element = currentLanguage)
            // Because the entry is removed first, it appears once at index 0 even if it was not in
            // the list before.
            lastLanguageModelList.add(
                index = 0,
                element = currentLanguage,
            )
            languageListState.value = lastLanguageModelList
        }
    }
}
