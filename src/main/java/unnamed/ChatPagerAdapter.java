/*
 * Supplies pager pages from a list of MotivationItem, building one MotivationV4PageFragment per
 * item with the shared view model factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChatPagerAdapter extends FragmentListStateAdapter {
    public final ViewModelFactory viewModelFactory;

    @Override
    public final Fragment createFragment(Object o) {
        MotivationItem item = (MotivationItem) o;
        Intrinsics.checkNotNullParameter(item, "item");
        // A new fragment is built on each call; the same factory instance goes to every page.
        return new MotivationV4PageFragment(this.viewModelFactory, item);
    }

    public ChatPagerAdapter(MotivationV4Fragment fragment,
                            ViewModelFactory viewModelFactory,
                            List<MotivationItem> items) {
        super(fragment, items);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(items, "items");
        this.viewModelFactory = viewModelFactory;
    }
}
