/*
 * Shared one-argument predicate that returns a boxed true when its argument is a ProgressBar, and
 * false otherwise, including for null.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.widget.ProgressBar;

public final class ProgressBarCheck extends Lambda implements Function1 {
    public static final ProgressBarCheck INSTANCE = new ProgressBarCheck();

    public ProgressBarCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof ProgressBar);
    }
}
