package unnamed;

import android.content.Context;

/**
 * The context module under the name the activities' locale wrapping uses.
 */
public final class LocaleModule extends Migration2 {
    public LocaleModule(Context context) {
        super(context);
    }
}
