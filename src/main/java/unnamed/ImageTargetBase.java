/*
 * Deprecated base image target whose destroy callback does nothing and cannot be overridden.
 */
package unnamed;

@Deprecated
public abstract class ImageTargetBase<Z> implements ImageTarget<Z> {
    @Override
    public final void onDestroy() {
    }
}
