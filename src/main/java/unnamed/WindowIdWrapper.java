/*
 * Compares views by the WindowId read once at construction, so two wrappers are equal exactly when
 * those WindowIds are equal. hashCode is taken from the same WindowId, which keeps it consistent
 * with equals.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

public final class WindowIdWrapper implements n27 {
    public final WindowId wrapped;

    public WindowIdWrapper(View view) {
        wrapped = view.getWindowId();
    }

    @Override
    public final boolean equals(Object o) {

        return o instanceof WindowIdWrapper
                && ((WindowIdWrapper) o).wrapped.equals(wrapped);
    }

    @Override
    public final int hashCode() {

        return wrapped.hashCode();
    }

}
