/*
 * Applies each loading value to the account selection screen: true puts the loader on the switcher
 * container and takes it off both account cards, and false does the reverse.
 */
package unnamed

import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class AccountSelectionUpdater(
    val scope: CoroutineScope,
    val binding: FragmentBinding,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        binding.multipleAccountSelectionSwitcherContainer.setLoader(value)
        (binding.realAccountCard.accountCard as MaterialCardView).setLoader(!value)
        (binding.demoAccountCard.accountCard as MaterialCardView).setLoader(!value)

        // Holding the collector for one second after each update makes the upstream flow's next
        // emission wait at least that long.
        delay(1000L)
    }
}
