package unnamed

/**
 * Writes a language as the web pages' language cookie wants it: its two-letter code.
 */
class LanguageCookieDescriber : Describer {

    override fun reset() = Unit

    override fun describe(languageModel: LanguageModel): String = languageModel.languageTwoLettersLanguageCode
}
