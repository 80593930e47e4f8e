/*
 * Static pass-throughs to ListView that scroll it by pixels or check whether it can scroll.
 */
package unnamed;

import android.widget.ListView;

public final class ListViewScrollHelper {
   public static void scrollListBy(ListView listView, int y) {
      listView.scrollListBy(y);
   }

   public static boolean canScrollList(ListView listView, int direction) {
      return listView.canScrollList(direction);
   }
}
