/*
 * Feeds a ViewPager2 with one fragment per list item, and lets paging wrap past either end. It
 * pads the list with a copy of the last item in front and of the first at the back. A scroll
 * listener jumps from a copy to the real item. initialList must not be empty, since first() and
 * last() throw on an empty list.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class FragmentListStateAdapter<T>(
    fragment: Fragment,
    initialList: List<T>
) : FragmentStateAdapter(fragment) {

    // The last item is put in front and the first item at the end so paging can wrap around.
    private val items: ArrayList<T> = (listOf(initialList.last()) + initialList + initialList.first()) as ArrayList<T>

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Start on the real first item, not on the copy of the last one.
        recyclerView.scrollToPosition(1)
        recyclerView.addOnScrollListener(PageScrollListener(itemCount, recyclerView.layoutManager as LinearLayoutManager))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(i: Int): Fragment {
        return createFragment(items[i])
    }

    abstract fun createFragment(item: T): Fragment

    inner class PageScrollListener(
        private val pageCount: Int,
        private val layoutManager: LinearLayoutManager
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val first: Int = layoutManager.findFirstVisibleItemPosition()
            val last: Int = layoutManager.findLastVisibleItemPosition()
            // For [A,B,C], items is [C,A,B,C,A] and pageCount is 5. Reaching index 4 while moving
            // right jumps to index 1, and reaching index 0 while moving left jumps to index 3.
            when {
                (first == pageCount - 1) && (dx > 0) -> {
                    recyclerView.scrollToPosition(1)
                }

                (last == 0) && (dx < 0) -> {
                    recyclerView.scrollToPosition(pageCount - 2)
                }
            }
        }
    }
}
