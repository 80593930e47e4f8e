/*
 * Marker type for an Android Menu; it adds no members of its own.
 */
package unnamed;

import android.view.Menu;

public interface AppMenu extends Menu {
}
