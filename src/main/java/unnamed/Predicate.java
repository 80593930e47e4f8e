/*
 * Test run on a platform font style that returns whether the style matches.
 */
package unnamed;

import android.graphics.fonts.FontStyle;

public interface Predicate
{
    boolean matches(FontStyle fontStyle);
}
