/*
 * Holds an axis's switches, colors, label values and bounds, with defaults set in the constructor.
 * computeAxisRange turns data limits into axisMinimum, axisMaximum and axisRange, or uses the
 * custom bounds when their flags are set. Label text flows through getValueFormatter.
 * getFormattedLabel uses it for one entry and getLongestLabel for all of them, so a change to
 * decimals reaches every label on the next call.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AxisBase extends ChartComponent {
    public boolean enabled;
    public boolean drawLabels;
    public boolean drawAxisLine;
    public boolean drawGridLines;
    public int axisLineColor;
    public float axisLineWidth;
    public int labelColor;
    public float gridLineWidth;
    /**
     * Starts empty, so both label methods return empty text until values are stored.
     */
    public float[] entries;
    public int labelCount;
    public float granularity;
    public float xOffset;
    public float yOffset;
    public LabelFormatter valueFormatter;
    public int entryCount;
    public float axisMinimum;
    public float axisMaximum;
    public int decimals;
    public boolean customAxisMaxEnabled;
    public boolean customAxisMinEnabled;
    public float axisRange;
    public ArrayList limitLines;

    public AxisBase() {
        enabled = true;
        drawLabels = true;
        drawAxisLine = true;
        drawGridLines = true;
        axisLineColor = -7829368;
        axisLineWidth = 1.0f;
        labelColor = -7829368;
        gridLineWidth = 1.0f;
        entries = new float[0];
        labelCount = 6;
        granularity = 1.0f;
        xOffset = 0.0f;
        yOffset = 0.0f;
        customAxisMinEnabled = false;
        customAxisMaxEnabled = false;
        axisMaximum = 0.0f;
        axisMinimum = 0.0f;
        axisRange = 0.0f;
        this.textSize = DisplayUtils.dpToPx(10.0f);
        this.horizontalMargin = DisplayUtils.dpToPx(5.0f);
        this.verticalMargin = DisplayUtils.dpToPx(5.0f);
        limitLines = new ArrayList();
    }

    public void computeAxisRange(float dataMin, float dataMax) {

        float min;
        if (customAxisMinEnabled) {
            min = axisMinimum;
        } else {
            // Without a custom bound the data edge is padded: data 0 to 10 with xOffset 1 and
            // yOffset 2 gives -1 to 12, range 13.
            min = dataMin - xOffset;
        }

        float max;
        if (customAxisMaxEnabled) {
            max = axisMaximum;
        } else {
            max = dataMax + yOffset;
        }

        // An empty range is widened so the axis always spans something
        if (Math.abs(max - min) == 0.0f) {
            max += 1.0f;
            min -= 1.0f;
        }

        axisMinimum = min;
        axisMaximum = max;
        // Example: min and max both 5 become 4 and 6, giving axisRange 2.
        axisRange = Math.abs(max - min);
    }

    public final String getFormattedLabel(int i) {
        // An index outside entries yields empty text rather than an exception.
        return i < 0 || i >= entries.length ? "" : getValueFormatter().format(entries[i]);
    }

    public final String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < entries.length; i++) {
            String formattedLabel = getFormattedLabel(i);
            // The strict comparison keeps the first of equally long labels.
            if (formattedLabel != null && longest.length() < formattedLabel.length()) {
                longest = formattedLabel;
            }
        }
        return longest;
    }

    public final LabelFormatter getValueFormatter() {
        LabelFormatter current = this.valueFormatter;
        // A formatter of another type is kept as it is. A DecimalLabelFormatter is rebuilt when
        // its decimalCount differs from decimals, for example after decimals goes from 1 to 2.
        if (current == null || ((current instanceof DecimalLabelFormatter) && ((DecimalLabelFormatter) current).decimalCount != decimals)) {
            valueFormatter = new DecimalLabelFormatter(decimals);
        }
        return valueFormatter;
    }
}
