package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/**
 * The stories screen's pages: one per story group, with a progress bar per story of the group.
 * Taps and holds on a page go to [controls] (see [StoryNavigationClickListener]).
 */
class StoryPagerAdapter(
    private val groups: List<List<StoryItem>>,
    private val controls: ConnectionControl,
) : RecyclerView.Adapter<StoryViewHolder>() {

    override fun getItemCount(): Int = groups.size

    override fun getItemViewType(position: Int): Int = StoryViewHolder.STORY_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val binding = ItemStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoryViewHolder(binding, StoryNavigationClickListener(controls))
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        val group = groups[position]
        val bars = holder.binding.progressList
        bars.removeAllViews()
        repeat(group.size) {
            val bar = ProgressBar(bars.context, null, android.R.attr.progressBarStyleHorizontal)
            bar.max = PROGRESS_MAX
            bars.addView(bar, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        group.firstOrNull()?.let { holder.bind(it) }
    }

    companion object {
        const val PROGRESS_MAX = 1000
    }
}
