/*
 * Maps Keys to lowercase-or-uppercase-free SHA-256 hex strings. It keeps an LRU cache guarded by
 * the cache's own monitor and a thread-safe pool of up to 10 reusable MessageDigest holders built
 * by DigestFactory. On a cache miss, computeSha256 borrows a holder, lets the key feed its bytes
 * into the digest, hex-encodes the result into a shared char buffer under that buffer's lock, and
 * returns the holder to the pool.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Objects;

public final class DigestCache {

  /**
   * Every access to this cache in the class synchronizes on the cache instance itself.
   */
  public final LruCache<Key, String> cache = new LruCache<>(1000L);
  public final FactoryPools.FactoryPool digestPool =
      (FactoryPools.FactoryPool) FactoryPools.threadSafe(10, new DigestFactory());

  /**
   * Poolable wrapper around one reusable MessageDigest; getVerifier exposes its own
   * DefaultStateVerifier.
   */
  public static final class DigestHolder implements FactoryPools.Poolable {
    public final StateVerifier.DefaultStateVerifier verifier = new StateVerifier.DefaultStateVerifier();
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
      this.digest = digest;
    }

    @Override
    public StateVerifier getVerifier() {
      return verifier;
    }
  }

  // Returns the SHA-256 hex digest of the key, computed on a cache miss.
  public String computeSha256(Key updatable) {
    String digest;

    synchronized(this.cache) {
      digest = this.cache.get(updatable);
    }

    if (digest == null) {
      // The finally block returns the borrowed holder to the pool even if the key throws while
      // updating the digest.
      DigestHolder h = (DigestHolder) digestPool.acquire();
      Objects.requireNonNull(h, "Argument must not be null");

      try {
        updatable.updateDiskCacheKey(h.digest);
        // digest() also resets the MessageDigest, so the holder is ready for its next borrower.
        byte[] arr = h.digest.digest();

        // One output buffer is shared by all callers, so filling it and copying it into a String
        // must happen under its lock. Each byte writes two chars; for example, 0xAB writes
        // HEX_CHAR_ARRAY[10] and then HEX_CHAR_ARRAY[11].
        char[] hexChars = Util.SHA_256_CHARS;
        synchronized (hexChars) {
          for (int i = 0; i < arr.length; i++) {
            int v = arr[i] & 0xff;
            int pos = i * 2;
            char[] hexDigits = Util.HEX_CHAR_ARRAY;
            hexChars[pos] = hexDigits[v >>> 4];
            hexChars[pos + 1] = hexDigits[v & 0xf];
          }
          digest = new String(hexChars);
        }
      }
      finally {
        digestPool.release(h);
      }
    }

    // This also runs on a cache hit, storing the same value again.
    synchronized(this.cache) {
      cache.put(updatable, digest);
    }

    return digest;
  }

}
