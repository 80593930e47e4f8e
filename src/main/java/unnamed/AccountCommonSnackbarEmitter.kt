/*
 * Each received event shows the saved-changes snackbar on the fragment, with the text read from
 * string resources at the moment of emission.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.alvatra.bot.R

class AccountCommonSnackbarEmitter(private val scope: CoroutineScope, private val fragment: AccountCommonFragment): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val changesSavedText = fragment.getString(R.string.changes_saved_snackbar)
        fragment.showSnackbar(changesSavedText)
    }

}
