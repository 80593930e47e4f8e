package unnamed

import androidx.recyclerview.widget.RecyclerView

/** One page of the paged sheet (ViewPagerAdapter). */
class ViewPagerHolder(val binding: ItemViewpagerBinding) : RecyclerView.ViewHolder(binding.root)
