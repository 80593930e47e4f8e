package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;

/**
 * The marker of a chart (MPAndroidChart's IMarker): told which entry is highlighted, then drawn at
 * its position.
 */
public interface HighlightListener {
    void onHighlight(Entry entry, ZoomListener highlight);

    void drawHighlight(Canvas canvas, float x, float y);
}
