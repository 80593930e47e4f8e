/*
 * A success callback that walks the files from cacheManager.p() and passes some of them to l77.j.
 * Those are the files whose names are absent from the received list and whose l77.e value differs
 * from the manager's current value.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class StaleFileCleaner implements b44 {
  public final l77 cacheManager;

  public StaleFileCleaner(l77 cacheManager) {
    this.cacheManager = cacheManager;
  }

  @Override
  public void onSuccess(Object otherList) {
    var activeList = (List) otherList;
    int currentVersion = cacheManager.b.a();
    // The result of p() is cast to ArrayList, so it must be one or the cast fails.
    List<File> files = (ArrayList) this.cacheManager.p();
    int size = files.size();
    for (int i = 0; i < size; i++) {
      File file = files.get(i);
      // Delete files that are no longer listed and belong to another version.
      if (!activeList.contains(file.getName()) &&
          l77.e(file) != currentVersion) {
        l77.j(file);
      }
    }
  }
}
