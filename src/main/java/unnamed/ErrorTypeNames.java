/*
 * Maps error type codes 1 to 9 to their constant names.
 */
package unnamed;

public final class ErrorTypeNames {
   /**
    * Any code outside 1 to 9 ends in throw null, which raises a NullPointerException.
    */
   public static String nameOf(int type) {
      switch(type) {
      case 1:
         return "VPN";
      case 2:
         return "VPN_NO_INSTRUCTION";
      case 3:
         return "EMAIL";
      case 4:
         return "NETWORK";
      case 5:
         return "NOT_OUR_USER";
      case 6:
         return "OTHER";
      case 7:
         return "VALIDATION_ERROR";
      case 8:
         return "OUR_SERVER_ERROR";
      case 9:
         return "EMAIL_ALREADY_REGISTERED";
      }

      throw null;
   }

   /**
    * Same mapping, but an unknown code yields the four-letter string "null", not a null reference,
    * so a == null test on the result never matches.
    */
   public static String nameOfOrNull(int type) {
      switch(type) {
      case 1:
         return "VPN";
      case 2:
         return "VPN_NO_INSTRUCTION";
      case 3:
         return "EMAIL";
      case 4:
         return "NETWORK";
      case 5:
         return "NOT_OUR_USER";
      case 6:
         return "OTHER";
      case 7:
         return "VALIDATION_ERROR";
      case 8:
         return "OUR_SERVER_ERROR";
      case 9:
         return "EMAIL_ALREADY_REGISTERED";
      }

      return "null";
   }
}
