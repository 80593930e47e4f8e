/*
 * Start, stop, pause and resume callbacks that take no arguments and return nothing.
 */
package unnamed;

public interface WebViewActions {
  void onStart();
  void onStop();
  void onPause();
  void onResume();
}
