/*
 * Encodes bytes to Base64 text without padding or line breaks.
 */
package unnamed;

import android.util.Base64;

public final class Base64Encoder2 extends CharsetHolder {
   @Override
   public final String encode(byte[] bytes) {
      return Base64.encodeToString(bytes, 3);
   }
}
