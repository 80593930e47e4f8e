/*
 * Fills a ViewPager2 with a page count fixed at construction, and each page is a new fragment
 * whose view is an empty View.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PlaceholderPagerAdapter(
    fragment: Fragment,
    private val count: Int
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = count

    override fun createFragment(position: Int): Fragment {
        return PlaceholderFragment()
    }

    class PlaceholderFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // A plain View has no content, so every page shows blank.
            return View(requireContext())
        }
    }
}
