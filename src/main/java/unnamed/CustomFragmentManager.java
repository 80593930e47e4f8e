/*
 * FragmentManager subclass that adds no members and overrides nothing.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class CustomFragmentManager extends FragmentManager {
}
