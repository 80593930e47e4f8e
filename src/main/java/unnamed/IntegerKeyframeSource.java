/*
 * A keyframe source for Integer values; s wraps the inherited keyframe list h in a new zk2 on each
 * call.
 */
package unnamed;

import java.util.List;

public final class IntegerKeyframeSource extends ks0 {
  public IntegerKeyframeSource(List<z03<Integer>> keyframes) {
    super(keyframes, 1);
  }

  @Override
  public final bu<Integer, Integer> s() {
    return new zk2((List) h);
  }
}
