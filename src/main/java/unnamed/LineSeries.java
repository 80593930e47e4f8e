package unnamed;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * A line of the chart (MPAndroidChart's LineDataSet): its entries in x order, its label, colour and
 * width, and the y axis side it is drawn against.
 */
public class LineSeries implements ChartDataSet<Entry>, DataSetBase {
    public final List<Entry> entries;
    public final String label;
    public int color = Color.BLUE;
    public float lineWidth = 1.5f;
    public YAxis.LabelPosition axisSide = YAxis.LabelPosition.RIGHT;
    private float yMin = Float.MAX_VALUE;
    private float yMax = -Float.MAX_VALUE;
    private float xMin = Float.MAX_VALUE;
    private float xMax = -Float.MAX_VALUE;

    public LineSeries(List<? extends Entry> entries, String label) {
        this.entries = new ArrayList<>(entries);
        this.label = label;
        calcMinMax();
    }

    public final void calcMinMax() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (Entry entry : entries) {
            include(entry);
        }
    }

    private void include(Entry entry) {
        yMin = Math.min(yMin, entry.getY());
        yMax = Math.max(yMax, entry.getY());
        xMin = Math.min(xMin, entry.getX());
        xMax = Math.max(xMax, entry.getX());
    }

    /**
     * Adds an entry at the end (entries come in x order).
     */
    public final void addEntry(Entry entry) {
        entries.add(entry);
        include(entry);
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public YAxis.LabelPosition getAxisSide() {
        return axisSide;
    }

    @Override
    public void updateRange(float fromX, float toX) {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry entry : entries) {
            if (entry.getX() >= fromX && entry.getX() <= toX) {
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
            }
        }
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntry(float x, float y) {
        Entry closest = null;
        for (Entry entry : entries) {
            if (closest == null
                    || Math.abs(entry.getX() - x) < Math.abs(closest.getX() - x)
                    || (entry.getX() == closest.getX() && Math.abs(entry.getY() - y) < Math.abs(closest.getY() - y))) {
                closest = entry;
            }
        }
        return closest;
    }

    @Override
    public float getYForEntry(Entry entry) {
        return entry.getY();
    }
}
