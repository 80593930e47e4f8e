/*
 * Base for formatters that turn a float value into display text.
 */
package unnamed;

public abstract class ValueFormatter {
    public abstract String format(float f);
}
