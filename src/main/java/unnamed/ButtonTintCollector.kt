/*
 * Turns flow values into the tint of the fragment's button, clearing it for the default marker and
 * painting it in the error color otherwise.
 */
package unnamed

import android.content.res.ColorStateList
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ButtonTintCollector(
    private val scope: CoroutineScope,
    private val fragment: ReRegistrationFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Identity check, so null or any other value gets the error tint.
        if (value === DefaultHolder.INSTANCE) {
            fragment.binding.button.setButtonTintList(null)
        } else {
            val errorColor = fragment.getColorCompat(R.color.error)
            val tintList = ColorStateList.valueOf(errorColor)
            fragment.binding.button.setButtonTintList(tintList)
        }
    }
}
