/*
 * String concatenation helper; a null text or a null other is rendered as "null".
 */
package unnamed;

public final class Strings {
   public static String concat(String text, Object other) {
      return text + other;
   }
}
