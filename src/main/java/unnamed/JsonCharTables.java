/*
 * Builds two static lookup tables once, at class load, through a shared singleton: escapeLookup
 * maps a JSON escape letter back to its character code, and charTypeTable gives each low character
 * a type code.
 */
package unnamed;

import java.util.Objects;

public final class JsonCharTables {
   public static final JsonCharTables instance = new JsonCharTables();
   /**
    * Indexed by escape character. Its length of 117 covers indices up to 't' (116).
    */
   public static final char[] escapeLookup = new char[117];
   public static final byte[] charTypeTable = new byte[126];

   /**
    * The 'u' guard keeps index 117 out of an array of length 117.
    */
   public final void putEscape(int code, char escape) {
      if (escape != 'u') {
         escapeLookup[escape] = (char)code;
      }
   }

   static {
      int i = 0;

      for (int code = 0; code < 32; ++code) {
         instance.putEscape(code, 'u');
      }

      instance.putEscape(8, 'b');
      instance.putEscape(9, 't');
      instance.putEscape(10, 'n');
      instance.putEscape(12, 'f');
      instance.putEscape(13, 'r');
      instance.putEscape(47, '/');
      instance.putEscape(34, '"');
      instance.putEscape(92, '\\');
      Objects.requireNonNull(instance);

      // Every character below 33 first gets 127. The lines below then override the specific
      // characters.
      for (; i < 33; ++i) {
         charTypeTable[i] = (byte)127;
      }

      charTypeTable[9] = (byte)3;
      charTypeTable[10] = (byte)3;
      charTypeTable[13] = (byte)3;
      charTypeTable[32] = (byte)3;
      charTypeTable[44] = (byte)4;
      charTypeTable[58] = (byte)5;
      charTypeTable[123] = (byte)6;
      charTypeTable[125] = (byte)7;
      charTypeTable[91] = (byte)8;
      charTypeTable[93] = (byte)9;
      charTypeTable[34] = (byte)1;
      charTypeTable[92] = (byte)2;
   }
}
