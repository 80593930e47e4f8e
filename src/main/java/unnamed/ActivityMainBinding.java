package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_main: the container the navigator fills, the bottom navigation and the lock
 * view that covers the screen while the connection is restored.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout mainContainer;
    public final FrameLayout lockViewWithProgress;

    private ActivityMainBinding(FrameLayout rootView, BottomNavigationView bottomNavigation, FrameLayout mainContainer, FrameLayout lockViewWithProgress) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.mainContainer = mainContainer;
        this.lockViewWithProgress = lockViewWithProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View root) {
        int id = R.id.bottomNavigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(root, id);
        if (bottomNavigation != null) {
            id = R.id.main_container;
            FrameLayout mainContainer = ViewBindings.findChildViewById(root, id);
            if (mainContainer != null) {
                id = R.id.lock_view_with_progress;
                FrameLayout lockViewWithProgress = ViewBindings.findChildViewById(root, id);
                if (lockViewWithProgress != null) {
                    return new ActivityMainBinding((FrameLayout) root, bottomNavigation, mainContainer, lockViewWithProgress);
                }
            }
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
