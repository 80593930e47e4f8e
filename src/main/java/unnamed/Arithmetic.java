/*
 * Adds four ints with plain int arithmetic, so an overflowing sum wraps around.
 */
package unnamed;

public final class Arithmetic {
  public static int sum(int a, int b, int c, int d) {
    return a+b+c+d;
  }
}
