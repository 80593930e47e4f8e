/*
 * Creates a new StringBuilder already holding one given character.
 */
package unnamed;

public final class StringBuilderUtils {
  public static StringBuilder appendChar(char c) {
    StringBuilder builder = new StringBuilder();
    return builder.append(c);
  }
}
