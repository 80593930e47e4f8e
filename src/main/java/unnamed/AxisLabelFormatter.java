package unnamed;

import java.text.DecimalFormat;

/**
 * Shows a rate on the chart's axis with up to five decimals, e.g. 1.08432.
 */
public class AxisLabelFormatter implements LabelFormatter {
    private final DecimalFormat format = new DecimalFormat("0.#####");

    @Override
    public String format(float value) {
        return format.format(value);
    }
}
