/*
 * Runnable that calls the f method of the bar passed to its constructor each time it runs.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * {@link #run()} implementation for {@link #snackbar}.
 */
public final class SnackbarRunnable implements Runnable {

  public final BaseTransientBottomBar snackbar;

  public SnackbarRunnable(BaseTransientBottomBar snackbar) {
    this.snackbar = snackbar;
  }

  @Override
  public final void run() {
    snackbar.f();
  }
}
