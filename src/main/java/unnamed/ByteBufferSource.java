/*
 * Contract for content offered as byte arrays, read into a caller's buffer at an offset, or as a
 * string.
 */
package unnamed;

public abstract interface ByteBufferSource {
   public abstract byte[] toByteArray();

   public abstract int readInto(byte[] buffer, int offset);

   public abstract byte[] getBytes();

   public abstract String getValue();
}
