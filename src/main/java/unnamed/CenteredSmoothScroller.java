/*
 * RecyclerView smooth scroller whose only change is a speed scaled by screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenteredSmoothScroller extends LinearSmoothScroller {
  public CenteredSmoothScroller(Context context) {
    super(context);
  }

  @Override
  public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    // Milliseconds per pixel: at 160 dpi this is 0.625, so scrolling 1000 pixels takes about 625
    // ms.
    return 100.0F / displayMetrics.densityDpi;
  }

}
