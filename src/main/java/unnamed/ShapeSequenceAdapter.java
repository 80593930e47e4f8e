/*
 * Keyframe source for shape values; createAdapter builds a ShapeKeyframeAnimation2 over the
 * keyframes held by the base class.
 */
package unnamed;

import java.util.List;

public final class ShapeSequenceAdapter extends ItemSourceBase {
	public ShapeSequenceAdapter(List<Deferred<ShapeValue>> list) {
		super(list, 1);
	}

	@Override
	public KeyframeAnimationBase<ShapeValue, ShapeValue> createAdapter() {
		return new ShapeKeyframeAnimation2((List)keyframes);
	}
}
