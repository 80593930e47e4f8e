/*
 * BaseTask specialised with Object, Object and Void type arguments, adding nothing.
 */
package unnamed;

public final class BackgroundTask extends BaseTask<Object, Object, Void> {
}
