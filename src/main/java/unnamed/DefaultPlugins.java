/*
 * Container drawable built from three pulse animations whose start delays are staggered, so they
 * begin one after another.
 */
package unnamed;

public final class DefaultPlugins extends ItemContainerDrawable {
  @Override
  public final void onChildrenCreated(BoundedShape... plugins) {
    int index = 0;
    for (BoundedShape drawer : plugins) {
      // Delays start at 200 and rise by 200: three rings get 200, 400 and 600.
      drawer.animationDelay = (index + 1) * 200;
      index++;
    }
  }

  @Override
  public final BoundedShape[] createChildren() {
    // The order of this array sets the delay each ring receives in onChildrenCreated.
    return new BoundedShape[]{
            new PulseAnimation(),
            new PulseAnimation(),
            new PulseAnimation()
    };
  }
}
