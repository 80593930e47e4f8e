/*
 * Base host object for a custom fragment manager. It stores the activity, uses it as the context,
 * and creates a handler and a fresh fragment manager. Subclasses supply the host object, the
 * inflater, the fragment lookup, state dumping and invalidation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;

import java.io.PrintWriter;

public abstract class HostCallback<E> extends ChildViewProvider {

    public final Activity activity;
    public final Handler handler;
    public final CustomFragmentManager fragmentManager;
    public final Context context;

    public HostCallback(BaseFragmentActivity activity) {
        super();
        this.fragmentManager = new CustomFragmentManager();
        // A no-argument Handler binds to the calling thread's Looper, so the constructor must run
        // on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        this.activity = activity;
        Context nonNull = activity;
        String msg = "context == null";
        // The activity is stored first and only then checked non-null before it becomes the
        // context.
        ArgumentChecks.requireNonNull(nonNull, msg);
        this.context = nonNull;
        this.handler = handler;
    }

    public abstract void dump(PrintWriter writer, String[] args);

    public abstract E getHost();

    public abstract LayoutInflater getLayoutInflater();

    public abstract boolean hasFragment(String name);

    public abstract void onInvalidate();
}
