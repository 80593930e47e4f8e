package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alvatra.bot.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for tabs: a title over a tab strip and the pager the tabs switch.
 */
public final class TabsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabsBinding(LinearLayout rootView, TextView title, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.title = title;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.tabs, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        int id = R.id.tabs_title;
        TextView title = ViewBindings.findChildViewById(root, id);
        if (title != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
                if (viewPager != null) {
                    return new TabsBinding((LinearLayout) root, title, tabLayout, viewPager);
                }
            }
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
