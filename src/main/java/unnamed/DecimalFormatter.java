/*
 * Formats floats with grouped thousands and a fixed number of decimal places, both set in a
 * DecimalFormat pattern built at construction.
 */
package unnamed;

import java.text.DecimalFormat;

public final class DecimalFormatter extends ValueFormatter {
    public DecimalFormat decimalFormat;

    public final void buildPattern(int i) {
        StringBuffer stringBuffer = new StringBuffer();
        // For 2 digits the suffix is ".00", giving the pattern ###,###,###,##0.00; for 0 digits no
        // decimal point is added.
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.decimalFormat = new DecimalFormat(StringBuilderFactory.create("###,###,###,##0").append(stringBuffer.toString()).toString());
    }

    @Override
    public String format(float value) {
        String f = this.decimalFormat.format((double) value);
        return f;
    }

    public DecimalFormatter(int digits) {
        buildPattern(digits);
    }
}
