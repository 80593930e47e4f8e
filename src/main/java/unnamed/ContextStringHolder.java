/*
 * Holds a single SdkContext built from the given context and string at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextStringHolder {
    public final SdkContext delegate;

    public ContextStringHolder(Context context, String str) {
        this.delegate = new SdkContext(context, str);
    }
}
