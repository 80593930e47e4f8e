/*
 * Chart renderer base that holds one public Path per instance, created at construction.
 */
package unnamed;

import android.graphics.Path;

public abstract class AbstractPathHolder extends ChartRenderer {
   public Path path = new Path();

   public AbstractPathHolder(ChartDataProvider dataSet, ZoomState zoomState) {
      super(dataSet, zoomState);
   }
}
