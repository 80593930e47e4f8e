package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of one page of the indicator picker: each indicator's card; a tap on the card chooses
 * the indicator (onItemSelected), a tap on its "show details" opens its details.
 */
class IndicatorAdapter(
    private val bindingProviderFactory: IndicatorItemBindingProviderFactory,
    val onItemSelected: (IndicatorState) -> Unit,
    private val onShowDetails: (IndicatorState) -> Unit
) : ListAdapter<IndicatorState, IndicatorAdapter.ItemHolder>(Diff) {

    class ItemHolder(val views: ViewHolderBinder, parent: ViewGroup) :
        RecyclerView.ViewHolder(views.createView(LayoutInflater.from(parent.context), parent))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(bindingProviderFactory.create(), parent)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        val card = holder.views.state
        card.bindIndicatorState(item)
        card.rootView.setOnClickListener { SendItemAction(this, item).invoke() }
        card.indicatorShowDetails.setOnClickListener { onShowDetails(item) }
    }

    private object Diff : DiffUtil.ItemCallback<IndicatorState>() {
        override fun areItemsTheSame(oldItem: IndicatorState, newItem: IndicatorState) = oldItem.key == newItem.key

        override fun areContentsTheSame(oldItem: IndicatorState, newItem: IndicatorState) = oldItem == newItem
    }
}
