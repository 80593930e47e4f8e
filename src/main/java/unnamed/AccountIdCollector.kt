/*
 * Shows each emitted account id in the id text view as "ID " followed by the number in the primary
 * color. Every emission replaces the whole text, so 42 reads "ID 42" with only "42" colored.
 */
package unnamed

import android.text.SpannableStringBuilder
import androidx.core.text.color
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class AccountIdCollector(
    private val scope: CoroutineScope,
    private val part: AccountMainInfoOldPart,
    private val binding: AccountMainInfoBinding
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        val idText = binding.accountMainInfoIdText
        val id = value.toString()
        // "ID " followed by the id in the primary color
        idText.text = SpannableStringBuilder()
            .append("ID ")
            .color(part.getColorCompat(R.color.primary)) { append(id) }
    }
}
