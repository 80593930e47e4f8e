/*
 * Stateless marker implementation shared through its single INSTANCE.
 */
package unnamed;

public final class DefaultProvider2 implements Marker {
   public static final DefaultProvider2 INSTANCE = new DefaultProvider2();
}
