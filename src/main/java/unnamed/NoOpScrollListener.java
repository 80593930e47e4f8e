/*
 * Implements the NestedScrollView.c interface and adds no members.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public final class NoOpScrollListener implements NestedScrollView.c {
}
