/*
 * Plain mutable holder pairing a tint colour list and a PorterDuff mode, each with its own boolean
 * flag.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintInfo {
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
    public boolean hasTintList;
    public ColorStateList tintList;
}
