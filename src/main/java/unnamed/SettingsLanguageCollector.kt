/*
 * Shows each emitted LanguageModel on the settings language button: the language name goes into
 * the label, and its drawable resource is loaded into the icon at normal priority through
 * ImageLoader.
 */
package unnamed

import com.bumptech.glide.Priority as ImagePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SettingsLanguageCollector(
    private val coroutineScope: CoroutineScope,
    private val fragment: SettingsFragment,
) : FlowCollector<LanguageModel> {

    override suspend fun emit(value: LanguageModel) {
        fragment.binding.changeLanguageBtn.langName.text = value.languageName
        ImageLoader.loadResourceWithPriority(
            fragment.binding.changeLanguageBtn.langIcon,
            value.languageIntResource,
            ImagePriority.NORMAL
        )
    }

}
