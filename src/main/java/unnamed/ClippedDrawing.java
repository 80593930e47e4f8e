/*
 * Helpers for subclasses that draw inside a path-shaped region. Each helper saves the canvas,
 * clips to the path, draws, and then restores to the saved count, so the clip does not reach later
 * drawing on the same canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public abstract class ClippedDrawing extends AbstractPathHolder {
    public final void fillClipPath(Canvas canvas, Path path, int color, int alpha) {
        DisplayMetrics metrics = DisplayUtils.metrics;
        int save = canvas.save();
        canvas.clipPath(path);
        // Keeps the low 24 RGB bits of color and puts alpha in the top byte. For example, color
        // 0xFF112233 with alpha 0x80 gives 0x80112233. Alpha should be in 0..255, because higher
        // bits shift out past bit 31.
        canvas.drawColor((color & 16777215) | (alpha << 24));
        canvas.restoreToCount(save);
    }

    public final void drawDrawableClipped(Canvas canvas, Path path, Drawable drawable) {
        DisplayMetrics metrics = DisplayUtils.metrics;
        int save = canvas.save();
        canvas.clipPath(path);
        // The drawable is stretched over the content rectangle of viewState, with its edges
        // truncated to ints. This cast needs viewState to be a ZoomState.
        RectF rectF = ((ZoomState) viewState).contentRect;
        drawable.setBounds((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    public ClippedDrawing(AnimationDriver animator, ZoomState zoomState) {
        super(animator, zoomState);
    }
}
