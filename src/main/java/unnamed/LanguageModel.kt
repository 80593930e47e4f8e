/*
 * Holds one language choice's names, codes, texts, resource id and selection flag, all mutable.
 */
package unnamed

data class LanguageModel(
    var languageName: String,
    var languageTwoLettersRegionCode: String,
    var languageTwoLettersLanguageCode: String,
    var languageSelectionTitle: String,
    var languageSelectionSubTitle: String,
    var languageSelectionButtonNextText: String,
    var languageSelectionButtonConfirmText: String,
    var languageIntResource: Int,
    var languageSelected: Boolean,
) : Cloneable {
    /**
     * Object.clone copies each field shallowly; callers receive Any and must cast.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone() as LanguageModel
}
