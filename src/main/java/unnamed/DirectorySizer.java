/*
 * Computes the byte total of a file or directory tree by recursing into each entry and summing
 * file lengths; the held Context takes no part in the static computation.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DirectorySizer {
   public final Context context;

   public DirectorySizer(Context context) {
      this.context = context;
   }

   public static long computeSize(File directory) {
      if (!directory.isDirectory()) {
         return directory.length();
      }

      File[] files = directory.listFiles();
      long size = 0L;

      // listFiles yields null when the directory can't be read, so such a directory adds 0 rather
      // than throwing.
      if (files != null) {
         for(File file : files) {
            size += computeSize(file);
         }
      }

      return size;
   }
}
