package unnamed;

/**
 * Turns an axis value into its label (MPAndroidChart's ValueFormatter).
 */
public interface LabelFormatter {
    String format(float value);
}
