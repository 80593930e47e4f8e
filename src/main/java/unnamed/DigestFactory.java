/*
 * Creates the pooled DigestHolder objects for DigestCache, each wrapping a new SHA-256
 * MessageDigest. A missing algorithm is rethrown as an unchecked RuntimeException.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestFactory implements FactoryPools.Factory {

  @Override
  public Object create() {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      return new DigestCache.DigestHolder(digest);
    }
    catch (NoSuchAlgorithmException ex) {
      throw new RuntimeException(ex);
    }
  }
}
