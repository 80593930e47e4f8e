package unnamed;

import android.content.Context;

/**
 * The app graph's module that holds the application context; the graph takes the context, the
 * preferences DataStore and what is built from them through it.
 */
public class Migration2 {
    public final Context context;

    public Migration2(Context context) {
        this.context = context;
    }
}
