package unnamed

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * initialList must not be empty, since last() and first() throw on it. For a, b, c the pages are
 * c, a, b, c, a.
 */
abstract class FragmentListStateAdapter<T>(
    fragment: Fragment,
    initialList: List<T>
) : FragmentStateAdapter(fragment) {

    // The last item is put in front and the first item at the end so paging can wrap around.
    private val items: ArrayList<T> = (listOf(initialList.last()) + initialList + initialList.first()) as ArrayList<T>

    override fun g(recyclerView: RecyclerView) {
        super.g(recyclerView)
        // Position 1 holds the first real item; position 0 is the copy of the last.
        recyclerView.g0(1)
        recyclerView.h(PageScrollListener(c(), recyclerView.layoutManager as LinearLayoutManager))
    }

    override fun c(): Int {
        return items.size
    }

    override fun s(i: Int): Fragment {
        return createFragment(items[i])
    }

    abstract fun createFragment(item: T): Fragment

    inner class PageScrollListener(
        private val pageCount: Int,
        private val layoutManager: LinearLayoutManager
    ) : RecyclerView.r() {
        override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val first: Int = layoutManager.V0()
            val last: Int = layoutManager.W0()
            when {
                (first == pageCount - 1) && (dx > 0) -> {
                    // Index pageCount - 1 copies the item at 1.
                    recyclerView.g0(1)
                }

                (last == 0) && (dx < 0) -> {
                    // Index pageCount - 2 holds the real last item that 0 copies.
                    recyclerView.g0(pageCount - 2)
                }
            }
        }
    }
}
