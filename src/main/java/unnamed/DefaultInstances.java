/*
 * Exposes one shared Context2 instance, created when the class initialises.
 */
package unnamed;

public final class DefaultInstances {
    public static final Context2 INSTANCE = new Context2();
}
