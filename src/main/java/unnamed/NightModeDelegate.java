/*
 * Base class for delegates that take an activity's lifecycle, content view, action bar and menu
 * calls; subclasses implement them. The static part keeps one process-wide default night mode and
 * a set of weak references to delegates, guarded by delegatesLock. setDefaultNightMode walks that
 * set and calls applyDayNight on each delegate still alive. removeActive drops one delegate and
 * prunes collected ones.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class NightModeDelegate {

    /**
     * Starts at -100. setDefaultNightMode accepts only -1 to 3, so -100 can be the start value but
     * can never be set again.
     */
    public static int localNightMode = -100;

    /**
     * Weak references let delegates be collected while still listed. Their empty entries remain
     * until removeActive walks the set. Every read and write must hold delegatesLock.
     */
    public static final ArraySet<WeakReference<NightModeDelegate>> activeDelegates = new ArraySet<>(0);
    public static final Object delegatesLock = new Object();

    public abstract void installViewFactory();
    public abstract void onCreate();
    public abstract void onStart();
    public abstract boolean requestWindowFeature(int windowFeature);
    public abstract void setContentView(int layoutResId);
    public abstract void setContentView(View view);
    public abstract void setContentView(View view, ViewGroup.LayoutParams params);
    public abstract void addContentView(View view, ViewGroup.LayoutParams params);
    public abstract void onPostCreate();
    public abstract void onPostResume();
    public abstract void setTitle(CharSequence title);
    public abstract void onConfigurationChanged(Configuration newConfig);
    /**
     * The default does nothing, so subclasses that need a theme change must override it.
     */
    public void setTheme(int resId) {
    }
    public abstract void invalidateOptionsMenu();
    public abstract void onDestroy();
    public abstract <T extends View> T findViewById(int id);
    public abstract void setSupportActionBar(Toolbar toolbar);
    public abstract ActionBar getSupportActionBar();
    public abstract boolean applyDayNight();
    public abstract MenuInflater getMenuInflater();

    public int getLocalNightMode() {
        // The base class always returns -100, whatever localNightMode holds.
        return -100;
    }

    public Context attachBaseContext2(Context context) {
        // The default hands back the same context unchanged.
        return context;
    }

    public static void removeActive(final NightModeDelegate toRemove) {
        synchronized (delegatesLock) {
            // We want to remove the delegate, but we also need to walk the list of active
            // delegates, removing any which have gc'd
            for (Iterator<WeakReference<NightModeDelegate>> i = activeDelegates.iterator();
                    i.hasNext(); ) {
                // Removal goes through the iterator, so the walk stays valid while entries are
                // dropped. A delegate not in the set only causes pruning.
                final NightModeDelegate delegate = i.next().get();
                if (delegate == toRemove || delegate == null) {
                    // The delegate has been GC'ed or is our toRemove, remove it
                    i.remove();
                }
            }
        }
    }

    public static void setDefaultNightMode(int mode) {
        // Values outside -1 to 3 are ignored without error.
        switch (mode) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 3:
                // Setting the current value again does nothing. For example, a second
                // setDefaultNightMode(2) calls no applyDayNight.
                if (localNightMode != mode) {
                    // The new mode is stored before the walk, so each applyDayNight call runs
                    // after the value is in place.
                    localNightMode = mode;
                    synchronized (delegatesLock) {
                        for (WeakReference<NightModeDelegate> activeDelegate : activeDelegates) {
                            final NightModeDelegate delegate = activeDelegate.get();
                            if (delegate != null) {
                                // Apply the new mode to every live delegate
                                delegate.applyDayNight();
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
