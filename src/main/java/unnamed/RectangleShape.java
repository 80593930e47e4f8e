/*
 * Immutable model of an animated rectangle: a name, animated position and size, an animated corner
 * radius and a hidden flag. toContent turns it into a RectangleContent element for a given
 * drawable and layer, and ContentGroup calls it while building its children. toString shows only
 * position and size.
 */
package unnamed;

import android.graphics.PointF;

public final class RectangleShape implements Content {
    public final String name;
    public final ValueAnimation<PointF, PointF> position;
    public final ValueAnimation<PointF, PointF> size;
    public final FloatAnimation cornerRadius;
    public final boolean hidden;

    public RectangleShape(String name, ValueAnimation<PointF, PointF> position, ValueAnimation<PointF, PointF> size, FloatAnimation cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.create("RectangleShape{position=").append(position).append(", size=").append(size).append('}').toString();
    }

    @Override
    public final ContentElement toContent(AnimationHostDrawable lottieDrawable, AnimationLayer layer) {
        return new RectangleContent(lottieDrawable, layer, this);
    }
}
