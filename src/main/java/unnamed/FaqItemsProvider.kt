package unnamed

import com.alvatra.bot.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The FAQ entries the support screen lists, by section; the activation entry is among them. Each
 * entry's row and sheet have the same title.
 */
class FaqItemsProvider @Inject constructor() {
    val faqItemsStateFlow = MutableStateFlow(
        listOf(
            entry(AmountRequestType.Zero, R.string.how_to_activate_my_acc_title, R.string.faq_activate_description),
            entry(AmountRequestType.First, R.string.faq_deposit_title, R.string.faq_deposit_description),
            entry(AmountRequestType.Second, R.string.faq_robot_title, R.string.faq_robot_description),
            entry(AmountRequestType.Third, R.string.faq_demo_title, R.string.faq_demo_description),
        )
    )

    private fun entry(type: AmountRequestType, title: Int, description: Int) =
        FaqItemRequest(type, title, null, title, null, description, null, R.drawable.faq_entry_image)
}
