package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The offered languages as a fresh list the caller may sort and reorder. */
val LanguageRepository.languages: MutableList<LanguageModel>
    get() = getLanguages().toMutableList()

/** Makes [language] the app's selected language (the one defaultValue() gives from now on). */
fun LanguageRepository.applyLanguage(language: LanguageModel) = setSelectedLanguage(language)

/** Orders the languages by their names. */
class LanguageComparator : Comparator<LanguageModel> {
    override fun compare(first: LanguageModel, second: LanguageModel): Int =
        first.languageName.compareTo(second.languageName)
}

suspend fun ChangeLanguageViewModel.loadCurrentLanguage(languages: List<LanguageModel>): LanguageModel =
    CurrentLanguageLoader(this, languages).load()

/** The user picked a language in the list. */
fun ChangeLanguageViewModel.selectLanguage(language: LanguageModel) {
    selectedLanguageState.value = language
}

/**
 * The save button: the selected language is applied and stored (setCurrentLanguageToSharedPreferences);
 * once the preferences hold it, the app is told the language changed, so the activity is rebuilt
 * in it.
 */
fun ChangeLanguageViewModel.saveLanguage(): Job {
    setCurrentLanguageToSharedPreferences()
    val code = selectedLanguageState.value?.languageTwoLettersLanguageCode.orEmpty()
    return viewModelScope.launch {
        prefs.language.first { it == code }
        events.languageChanges.emit(Unit)
    }
}
