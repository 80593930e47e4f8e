/*
 * Appends value and then suffix to the caller's builder in place and returns its whole contents.
 */
package unnamed;

public final class StringAppender {
   public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }
}
