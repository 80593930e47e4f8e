/*
 * Static helper that calls Resources.Theme.rebase on the given theme.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeUtils2 {
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }
}
