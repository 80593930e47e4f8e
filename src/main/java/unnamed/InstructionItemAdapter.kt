/*
 * Shows instruction items in a RecyclerView through ListAdapter. DiffUtil matches items by title
 * and redraws them only when they differ by equality. Each view holder wraps a binding made by the
 * injected factory and inflated into the parent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class InstructionItemAdapter(
  private val instructionItemBindingProviderFactory: InstructionItemBindingProviderFactory
) : ListAdapter<InstructionItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
  /**
   * The holder must be a BindingViewHolder, as created below. The title and description are string
   * resource ids resolved with the title view's context.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val instructionItem = getItem(position)
    return (holder as BindingViewHolder).binding.run {
      title.setText(title.context.getString(instructionItem.title))
      // When descriptionResStrings is present, its entries fill the format arguments of the
      // description resource. Otherwise the plain string is used.
      subtitle.text = if (instructionItem.descriptionResStrings == null) {
        title.context.getString(instructionItem.description)
      } else {
        title.context.getString(
          instructionItem.description,
          *instructionItem.descriptionResStrings.toTypedArray()
        )
      }
    }
  }

  /**
   * A fresh binding is created and inflated for every holder, so the factory must return a new
   * instance on each create call.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return BindingViewHolder(
      instructionItemBindingProviderFactory.create().apply {
        inflate(inflater, parent)
      }
    )
  }

  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InstructionItem>() {
      override fun areContentsTheSame(oldItem: InstructionItem, newItem: InstructionItem) =
        oldItem == newItem

      // Two items with the same title count as the same item, so an item whose title changes is
      // treated as a removal plus an insertion.
      override fun areItemsTheSame(oldItem: InstructionItem, newItem: InstructionItem) =
        oldItem.title == newItem.title
    }
  }
}
