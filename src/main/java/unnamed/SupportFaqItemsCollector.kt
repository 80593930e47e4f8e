/*
 * Rebuilds the four FAQ sections on every emitted request list. All containers are cleared first.
 * Each request is then inflated from faq_item, given its text and click listener, and appended to
 * the container its type selects, so list order is display order.
 */
package unnamed

import unnamed.ViewModelFragment as SupportFragment
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SupportFaqItemsCollector(
    private val scope: CoroutineScope,
    private val fragment: SupportFragment
) : FlowCollector<List<FaqItemRequest>> {

    override suspend fun emit(requests: List<FaqItemRequest>) {
        val inflater = LayoutInflater.from(fragment.requireContext())
        val binding = fragment.binding.faqContainer
        // Clearing first makes a re-emission replace the shown items instead of appending
        // duplicates.
        binding.faqFirstItemsContainer.removeAllViews()
        binding.faqThirdItemsContainer.removeAllViews()
        binding.faqSecondItemsContainer.removeAllViews()
        binding.faqFourthItemsContainer.removeAllViews()
        requests.forEach { request ->
            val container = when (request.type) {
                AmountRequestType.Zero -> binding.faqFirstItemsContainer
                AmountRequestType.First -> binding.faqSecondItemsContainer
                AmountRequestType.Second -> binding.faqThirdItemsContainer
                AmountRequestType.Third -> binding.faqFourthItemsContainer
            }
            // Inflating with a null parent drops the root's XML layout params, so full width and
            // wrapped height are set here.
            val itemView: View = inflater.inflate(R.layout.faq_item, null).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            // Parameters are string resource ids resolved first, so a request with two parameters
            // fills the text's first and second format arguments.
            val textToSet = if (request.parameters != null) {
                fragment.getString(
                    request.text,
                    *request.parameters.map { fragment.getString(it) }.toTypedArray()
                )
            } else {
                fragment.getString(request.text, *emptyArray<String>())
            }
            itemView.findViewById<TextView>(R.id.faq_item_text).text = textToSet
            // Each listener receives its own request, so clicks act on the item that was tapped.
            itemView.setOnClickListener(FaqItemClickListener(fragment, request))
            container.addView(itemView)
        }
    }

}
