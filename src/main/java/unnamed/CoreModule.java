package unnamed;

import android.content.Context;

/**
 * The context module under the name the application's early start uses: the app graph it starts
 * from holds this context.
 */
public final class CoreModule extends Migration2 {
    public CoreModule(Context context) {
        super(context);
    }
}
