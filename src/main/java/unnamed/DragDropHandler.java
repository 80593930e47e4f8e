/*
 * Handles a drop onto a view by requesting permission to read the dragged content, then passing
 * the clip to the view's content-receiving path as a drag-and-drop payload. The text-view variant
 * first places the cursor at the drop point, so inserted content lands there. The payload builder
 * is chosen by SDK level: one implementation from API 31 on and another before it.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public final class DragDropHandler {
    public static boolean handleTextViewDrop(DragEvent event, TextView view, Activity activity) {
        // Requests access for this activity to the content in the drag's clip data before reading
        // it.
        activity.requestDragAndDropPermissions(event);
        // Converts the drop coordinates into a character offset in the text.
        int offset = view.getOffsetForPosition(event.getX(), event.getY());
        // The selection change and the insertion are grouped in one batch edit, and the finally
        // block closes it even if receiving content throws.
        view.beginBatchEdit();

        try {
            // A collapsed selection at the drop offset becomes the insertion point.
            Selection.setSelection((Spannable) view.getText(), offset);
            ClipData clipData = event.getClipData();
            // source 3: content comes from drag and drop
            WindowInsetsHelper2.receiveContent(view, (Build.VERSION.SDK_INT >= 31
                    ? new ContentInfoBuilder.Api31Impl(clipData, 3)
                    : new ContentInfoBuilder.LegacyImpl(clipData, 3)).build());
        } finally {
            view.endBatchEdit();
        }

        // The drop is always reported as handled.
        return true;
    }

    public static boolean handleViewDrop(DragEvent event, View view, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        ClipData clipData = event.getClipData();
        // source 3: content comes from drag and drop
        WindowInsetsHelper2.receiveContent(view, (Build.VERSION.SDK_INT >= 31
                ? new ContentInfoBuilder.Api31Impl(clipData, 3)
                : new ContentInfoBuilder.LegacyImpl(clipData, 3)).build());
        // Always reports the drop as handled.
        return true;
    }
}
