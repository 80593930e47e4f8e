/*
 * Renders a view into a bitmap and returns an ImageView sized and placed where the view appears in
 * the root. createSnapshot builds a matrix from the parent's scroll and the view and root
 * transforms, maps the view's bounds with it, and draws through it. A view not attached to a
 * window is drawn from the root's overlay, then returned to its old parent and index. Static flags
 * fixed at class load select the attach check, the reparenting and the Picture path.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ViewSnapshots {
    public static final boolean windowCheckEnabled;
    public static final boolean reparentEnabled;
    public static final boolean usesPictureApi;

    static {
        windowCheckEnabled = true;
        reparentEnabled = true;
        // Bitmap.createBitmap(Picture) is only available from API 28.
        usesPictureApi = Build.VERSION.SDK_INT >= 28;
    }

    public static View createSnapshot(ViewGroup root, View view, View parent) {
        Matrix matrix = new Matrix();
        matrix.setTranslate(-parent.getScrollX(), -parent.getScrollY());
        ViewTransformer viewTransformer = ViewTransformers.INSTANCE;
        viewTransformer.transformView(view, matrix);
        viewTransformer.transformParent(root, matrix);
        RectF bounds = new RectF(0.0f, 0.0f, view.getWidth(), view.getHeight());
        // mapRect turns bounds into the box around the transformed rectangle; its rounded edges
        // later place the ImageView.
        matrix.mapRect(bounds);
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);
        ImageView imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int childIndex = 0;
        boolean detached = false;
        boolean rootAttached = false;
        ViewGroup originalParent = null;
        if (windowCheckEnabled) {
            detached = !view.isAttachedToWindow();
            rootAttached = root.isAttachedToWindow();
        }
        // Отсоединённый вид можно отрисовать только через оверлей прикреплённого корня
        boolean skipSnapshot = false;
        if (reparentEnabled && detached) {
            // When the root is detached too, nothing is drawn; the ImageView is still measured and
            // laid out, just without a bitmap.
            if (!rootAttached) {
                skipSnapshot = true;
            } else {
                originalParent = (ViewGroup) view.getParent();
                childIndex = originalParent.indexOfChild(view);
                root.getOverlay().add(view);
            }
        }
        Bitmap bitmap = null;
        if (!skipSnapshot) {
            int width = Math.round(bounds.width());
            int height = Math.round(bounds.height());
            if (width > 0 && height > 0) {
                // Caps the bitmap at 1048576 pixels: 2048 × 1024 = 2097152 gives scale 0.5 and a
                // 1024 × 512 bitmap; smaller views keep scale 1.
                float scale = Math.min(1.0f, 1048576.0f / (width * height));
                int scaledWidth = Math.round(width * scale);
                int scaledHeight = Math.round(height * scale);
                // Shifts the bounds' corner to the origin before scaling, so the drawing lands
                // inside the bitmap.
                matrix.postTranslate(-bounds.left, -bounds.top);
                matrix.postScale(scale, scale);
                if (usesPictureApi) {
                    Picture picture = new Picture();
                    Canvas recordingCanvas = picture.beginRecording(scaledWidth, scaledHeight);
                    recordingCanvas.concat(matrix);
                    view.draw(recordingCanvas);
                    picture.endRecording();
                    bitmap = Bitmap.createBitmap(picture);
                } else {
                    bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.concat(matrix);
                    view.draw(canvas);
                }
            }

            // Also runs for a zero-sized view, so that view is returned to its parent as well.
            if (reparentEnabled && detached) {
                root.getOverlay().remove(view);
                originalParent.addView(view, childIndex);
            }
        }

        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        // 1073741824 is MeasureSpec.EXACTLY, which fixes the ImageView to the rounded bounds' size
        // before layout places it.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(right - left, 1073741824), View.MeasureSpec.makeMeasureSpec(bottom - top, 1073741824));
        imageView.layout(left, top, right, bottom);
        return imageView;
    }
}
