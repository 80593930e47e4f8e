/*
 * Wraps a possibly null DisplayCutout and gives it value semantics. equals compares the wrapped
 * cutouts through z14.a. hashCode uses the cutout's own hash, or 0 for null, and toString prints
 * the cutout inside braces. The nested DisplayCutoutApi gives static passthroughs to the platform
 * DisplayCutout constructor, its bounding rectangles and its four safe insets, so callers can
 * reach them without touching the class directly.
 */
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

public final class DisplayCutoutCompat {
   public final DisplayCutout cutout;

   public DisplayCutoutCompat(DisplayCutout var1) {
      super();
      this.cutout = var1;
   }

   @Override
   public final boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (var1 == null) {
         return false;
      } else {
         Class var2 = var1.getClass();
         // Compares exact classes rather than using instanceof; since the class is final, only
         // DisplayCutoutCompat instances can match.
         return DisplayCutoutCompat.class == var2 ? z14.a(this.cutout, ((DisplayCutoutCompat)var1).cutout) : false;
      }
   }

   @Override
   public final int hashCode() {
      DisplayCutout var1 = this.cutout;
      // A wrapper around a null cutout hashes to 0.
      return var1 == null ? 0 : var1.hashCode();
   }

   @Override
   public final String toString() {
      return ao4.a("DisplayCutoutCompat{").append(this.cutout).append("}").toString();
   }

   public static final class DisplayCutoutApi {
      public static DisplayCutout create(Rect var0, List<Rect> var1) {
         // The platform constructor used here exists from API level 28, so callers must only reach
         // it on such devices.
         return new DisplayCutout(var0, var1);
      }

      public static List<Rect> getBoundingRects(DisplayCutout var0) {
         return var0.getBoundingRects();
      }

      public static int getSafeInsetBottom(DisplayCutout var0) {
         return var0.getSafeInsetBottom();
      }

      public static int getSafeInsetLeft(DisplayCutout var0) {
         return var0.getSafeInsetLeft();
      }

      public static int getSafeInsetRight(DisplayCutout var0) {
         return var0.getSafeInsetRight();
      }

      public static int getSafeInsetTop(DisplayCutout var0) {
         return var0.getSafeInsetTop();
      }
   }
}
