/*
 * Supplies float keyframe animations. It passes the keyframes to ItemSourceBase with 1, and
 * createAnimation wraps the stored keyframes.
 */
package unnamed;

import java.util.List;

public final class FloatKeyframeAnimator extends ItemSourceBase {
    public FloatKeyframeAnimator(List<Deferred<Float>> list) {
        super(list, 1);
    }

    @Override
    public final KeyframeAnimationBase<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation((List) keyframes);
    }
}
