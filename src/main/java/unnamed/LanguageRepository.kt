package unnamed

/**
 * The languages the app offers and the one chosen.
 */
interface LanguageRepository : LanguageListCommon {
    fun getLanguages(): List<LanguageModel>

    fun setSelectedLanguage(languageModel: LanguageModel?)
}
