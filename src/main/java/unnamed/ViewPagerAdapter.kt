/*
 * Binds each SignalsState item into a pager page: an optional counter, a title and description
 * taken from string resources or raw text, and an image from a primary or fallback URL. The item
 * count and counter visibility both come from the state given at construction.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ViewPagerAdapter(val state: SignalsState) : RecyclerView.Adapter<ViewPagerHolder>() {
    override fun getItemCount() = state.items.size

    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        val item = state.items[position]
        // The counter is 1-based: position 0 shows "1".
        val counter = position.inc()
        val showingCounter = state.showCounter
        val binding = holder.binding

        val context = binding.root.context
        // counter text
        if (showingCounter) {
            binding.counter.text = counter.toString()
        }
        // Visibility is set on every bind; text is set only when shown, so a hidden counter may
        // keep stale text.
        binding.counter.visibility = if (showingCounter) View.VISIBLE else View.GONE

        // title
        binding.title.text =
            if (item.textArgs != null && item.textRes != null) {
                context.getString(
                    item.textRes,
                    *item.textArgs.map { context.getString(it) }.toTypedArray()
                )
            } else if (item.textRes != null) {
                context.getString(item.textRes)
            } else {
                // An empty string is used when nothing is set, so a recycled view never keeps an
                // old title.
                item.text ?: ""
            }

        // description text
        binding.description.text =
            when {
                // Checked in order: literal args, resource-id args, plain resource, raw text. If
                // both arg lists are set, descriptionArgRes is never used.
                item.descriptionArgs != null && item.descriptionRes != null -> {
                    context.getString(item.descriptionRes, *item.descriptionArgs.toTypedArray())
                }

                item.descriptionArgRes != null && item.descriptionRes != null -> {
                    context.getString(
                        item.descriptionRes,
                        *item.descriptionArgRes.map { context.getString(it) }.toTypedArray()
                    )
                }

                item.descriptionRes != null -> {
                    context.getString(item.descriptionRes)
                }

                else -> {
                    item.description ?: ""
                }
            }


        val imageUrl = item.imageUrl
        val fallbackImageUrl = item.fallbackImageUrl

        // image
        if (imageUrl != null) {
            // The primary URL wins. When both URLs are null, no load is started for this position.
            ImageLoader.loadUrlWithListener(binding.image, imageUrl, item.placeholder)
        } else if (fallbackImageUrl != null) {
            ImageLoader.loadUrlWithFallback(binding.image, fallbackImageUrl, item.placeholder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return ViewPagerHolder(
            ItemViewpagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
