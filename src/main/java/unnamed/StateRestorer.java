/*
 * A single-method contract for restoring state from a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface StateRestorer {
    void restoreState(Bundle bundle);
}
