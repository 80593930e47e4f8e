/*
 * Copies each emitted account id to the clipboard as text, then passes a formatted id message and
 * the activity's bottom navigation view, possibly null, to showSnackbar.
 */
package unnamed

import android.view.View
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class AccountIdCopyCollector(
    private val scope: CoroutineScope,
    private val part: AccountMainInfoPart<*>
) : FlowCollector<Long?> {

    override suspend fun emit(value: Long?) {
        // A null id puts an empty string on the clipboard.
        part.clipboardService.copy(value?.toString() ?: "")

        val getString = part.getString(R.string.id_copy_text, value.toString())
        val bottomNavigationView: View? = part.requireActivity().findViewById(R.id.bottomNavigation)

        showSnackbar(
            part,
            getString,
            bottomNavigationView
        )
    }
}
