/*
 * Reads every line from a BufferedReader into a new list, in order, and closes the reader when
 * reading ends.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LinesReader {
   public static final List<String> readLines(Reader var0) {
      ArrayList<String> var3 = new ArrayList<>();
      // The argument must already be a BufferedReader. Any other Reader throws ClassCastException
      // here, before the try block, so that reader is not closed.
      BufferedReader var2 = (BufferedReader)var0;
      Throwable var1 = null;

      try {
         for (Iterator var5 = BaseSettings.singleUse(new LineSequence(var2)).iterator(); var5.hasNext();) {
            String var7 = (String)var5.next();
            Intrinsics.checkNotNullParameter(var7, "it");
            var3.add(var7);
         }
      } catch (Throwable var6) {
         // The failure is kept so that closeFinally receives it along with the reader, and is then
         // rethrown unchanged.
         var1 = var6;
         throw var6;
      } finally {
         MiscUtils.closeFinally(var2, var1);
      }

      // If the reader has no lines, the result is an empty list.
      return var3;
   }
}
