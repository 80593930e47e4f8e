/*
 * Abstract contract to encrypt and decrypt byte arrays, where either operation may throw
 * CodedException.
 */
package unnamed;

public abstract class SymmetricCipher extends CodedExceptionBase {
   public SymmetricCipher(String var1) {
      super(var1);
   }

   public abstract byte[] decrypt(byte[] var1) throws CodedException;

   public abstract byte[] encrypt(byte[] var1) throws CodedException;
}
