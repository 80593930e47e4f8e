/*
 * Holds one shared DefaultParams built from 0, 0, null, 7, null.
 */
package unnamed;

public final class EmptyHolder {
   public static final DefaultParams EMPTY = new DefaultParams(0, 0, null, 7, null);
}
