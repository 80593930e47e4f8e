/*
 * Immutable holder for a single enabled flag; the two-argument constructor accepts a Configuration
 * and discards it.
 */
package unnamed;

import android.content.res.Configuration;

public final class DisplayState {
    public final boolean isEnabled;

    public DisplayState(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public DisplayState(boolean isEnabled, Configuration configuration) {
        this(isEnabled);
    }
}
