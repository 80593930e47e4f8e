/*
 * Gives a Chip its view outline from the chip's drawable field k; when that field is null the
 * outline is given alpha 0, so it casts no visible shadow.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
   public final Chip chip;

   public ChipOutlineProvider(Chip var1) {
      super();
      this.chip = var1;
   }

   @Override
   public final void getOutline(View var1, Outline var2) {
      com.google.android.material.chip.a var3 = this.chip.k;
      if (var3 != null) {
         var3.getOutline(var2);
      } else {
         var2.setAlpha(0.0F);
      }
   }
}
