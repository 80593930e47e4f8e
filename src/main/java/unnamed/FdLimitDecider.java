/*
 * Gives a yes/no answer for a requested size. Pixel sizes under 75 on either side are always
 * refused. Otherwise the answer is a cached flag that is recomputed from the number of entries in
 * /proc/self/fd on every 51st call.
 */
package unnamed;

import coil.size.PixelSize;
import coil.size.Size;

import java.io.File;

public final class FdLimitDecider extends AbstractCoder {

  public static volatile int checkCount;
  public static final FdLimitDecider INSTANCE = new FdLimitDecider();
  public static final File fdDirectory = new File("/proc/self/fd");
  public static volatile boolean enoughFds = true;

  @Override
  public final boolean matchesSize(Size size, Counter counter) {
    if (size instanceof PixelSize
        && (((((PixelSize) size).getWidth() < 75) || (((PixelSize) size).getHeight() < 75)))) {
      return false;
    }

    synchronized (this) {
      // checkCount runs 0..49 on calls 1 to 50 and reaches 50 on call 51, which triggers the
      // recount and resets it. Fewer than 750 descriptors keeps the answer true, and a missing
      // listing counts as zero.
      if (checkCount++ >= 50) {
        checkCount = 0;
        String[] fds = fdDirectory.list();
        enoughFds = (fds == null ? new String[0] : fds).length < 750;
        if (enoughFds && (counter != null && counter.getCount() <= 5)) {
          counter.reset();
        }
      }

      return enoughFds;
    }
  }
}
