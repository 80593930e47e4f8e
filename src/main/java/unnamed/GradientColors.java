package unnamed;

import java.util.List;

/**
 * Цвета градиента с указанием их позиций на шкале градиента.
 */
public final class GradientColors {

    /**
     * Массив цветов, используемых для построения градиента.
     * Длина массива всегда совпадает с длиной массива [offsets].
     */
    public final int[] colors;

    /**
     * Массив смещений, соответствующих каждому цвету в [colors].
     * Указывает положение каждого цвета на линии градиента:
     * <ul>
     *   <li>0f — начало градиента</li>
     *   <li>1f — конец градиента</li>
     * </ul>
     */
    public final float[] offsets;

    /**
     * Создаёт объект [GradientColors] с двумя цветами: начальным и конечным.
     *
     * @param startColor Цвет в начале градиента (offset = 0f).
     * @param endColor   Цвет в конце градиента (offset = 1f).
     */
    public GradientColors(int startColor, int endColor) {
        this.colors = new int[]{startColor, endColor};
        this.offsets = new float[]{0f, 1f};
    }

    /**
     * Создаёт объект [GradientColors] с тремя цветами: начальным, средним и конечным.
     *
     * @param startColor   Цвет в начале градиента (offset = 0f).
     * @param middleColor  Цвет в середине градиента (offset = 0.5f).
     * @param endColor     Цвет в конце градиента (offset = 1f).
     */
    public GradientColors(int startColor, int middleColor, int endColor) {
        this.colors = new int[]{startColor, middleColor, endColor};
        this.offsets = new float[]{0f, 0.5f, 1f};
    }

    /**
     * Создаёт объект [GradientColors] из списка цветов и соответствующих смещений.
     *
     * <p>Список [offsets] должен содержать не меньше элементов, чем [colors].</p>
     *
     * @param colors  Список цветов.
     * @param offsets Список смещений для каждого цвета.
     */
    public GradientColors(List<Integer> colors, List<Float> offsets) {
        // The length comes from colors alone. Extra offsets are ignored, a shorter offsets list
        // makes get throw, and null elements throw when unboxed.
        int n = colors.size();
        this.colors = new int[n];
        this.offsets = new float[n];
        // Values are copied into arrays, so later changes to the lists do not affect this object.
        for (int i = 0; i < n; i++) {
            this.colors[i] = colors.get(i);
            this.offsets[i] = offsets.get(i);
        }
    }
}
