/*
 * Read access to chart data, the highlight distance limit and the visible-count limit.
 */
package unnamed;

public interface HighlightSettings {
    public abstract ChartDataBase getData();

    public abstract float getMaxHighlightDistance();

    public abstract int getMaxVisibleCount();
}
