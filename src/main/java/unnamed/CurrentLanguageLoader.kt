package unnamed

import kotlinx.coroutines.flow.first

// Resolves the current language: the saved language code, or the system one when none is saved,
//    is looked up in the languages; without a match the first language is used,
//    or the provider's default when the list is empty.
class CurrentLanguageLoader(
    private val viewModel: ChangeLanguageViewModel,
    private val languages: List<LanguageModel>
) {

    suspend fun load(): LanguageModel {
        // Takes only the currently stored value; later changes are not observed.
        var preferredLanguageCode: String? = viewModel.prefs.languageCode.first()
        if (preferredLanguageCode == null) {
            preferredLanguageCode = AppLanguage.currentLanguageCode()
        }
        var currentLanguage: LanguageModel? = languages
            .find { langModel ->
                langModel.languageTwoLettersLanguageCode == preferredLanguageCode
            }
        if (currentLanguage == null) {
            currentLanguage = if (languages.isNotEmpty()) {
                languages.first()
            } else {
                viewModel.langureProvider.defaultValue()
            }
        }
        return currentLanguage
    }
}
