/*
 * FileStore that keeps nothing: lookups always return null and store never touches its sink.
 */
package unnamed;

import java.io.File;

public final class NullFileProvider implements FileStore {
   @Override
   public final File resolveFile(DigestUpdatable key) {
      return null;
   }

   @Override
   public final void store(DigestUpdatable key, FileStore.Sink sink) {
   }
}
