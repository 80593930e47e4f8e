package unnamed;

import java.text.DecimalFormat;

/**
 * Shows axis values with a fixed number of decimals, grouped by thousands.
 */
public class DecimalLabelFormatter implements LabelFormatter {
    public final int decimalCount;
    private final DecimalFormat format;

    public DecimalLabelFormatter(int decimalCount) {
        this.decimalCount = decimalCount;
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < decimalCount; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        this.format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String format(float value) {
        return format.format(value);
    }
}
