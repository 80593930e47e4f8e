/*
 * Chart style with a shared default instance built from default-constructed options.
 */
package unnamed;

public final class ChartStyle extends ChartStyleBase {
    public static final ChartStyle DEFAULT_STYLE = new ChartStyle(new StyleOptions());

    public ChartStyle(StyleOptions styleOptions) {
    }
}
