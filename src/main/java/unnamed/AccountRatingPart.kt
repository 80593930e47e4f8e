package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.text.NumberFormat

/**
 * The user's place in today's rating, on the account screen's rating card.
 */
class AccountRatingCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Int>,
    private val fragment: AccountRatingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.repeatOnLifecycle(state) {
        flow.collect { place ->
            fragment.binding.positionText.text = NumberFormat.getInstance().format(place).arabicToLatinDigits()
        }
    }
}

/**
 * The rating card opens the traders' rating.
 */
class AccountRatingClickListener(private val fragment: AccountRatingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel!!.accountCallbacks.onRatingClicked()
    }
}
