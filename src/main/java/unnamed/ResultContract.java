/*
 * Base for a launch-and-result contract: subclasses turn input into an Intent and parse a result
 * code and Intent into output. getSynchronousResult returns null unless overridden.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ResultContract<I, O> {
    public static final class a<T> {
        public final T a;
        public a(final T value) {
            this.a = value;
        }
    }
    public abstract Intent createIntent(final Context p0, final I p1);
    public a<O> getSynchronousResult(final Context context, final I input) {
        Checks.checkParameterNotNull(context, "context");
        return null;
    }
    public abstract O parseResult(final int p0, final Intent p1);
}
