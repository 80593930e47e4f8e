package unnamed

/**
 * The app's language, as the web pages get it (their language cookie).
 */
interface LanguageListCommon {
    fun defaultValue(): LanguageModel
}
