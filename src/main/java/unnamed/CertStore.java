/*
 * Keyed entry store with lookup, a validity check, an enabled flag and timed insertion with
 * options.
 */
package unnamed;

public interface CertStore {
   StoreEntry getEntry(String key);

   boolean isEnabled();

   boolean isValid(String key);

   void put(String key, String value, long time, EntryOptions options);
}
