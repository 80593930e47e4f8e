/*
 * Runnable that prepares owner's WebView for the activity and then loads html into it; the string
 * must already be base64 text, since the encoding passed is base64.
 */
package unnamed;

import android.app.Activity;

public final class LoadHtmlRunnable implements Runnable {

  public final String html;
  public final com.onesignal.WebViewManager owner;
  public final Activity activity;

  @Override
  public final void run() {
    com.onesignal.WebViewManager.prepareWebView(owner, activity);
    owner.webView.loadData(html, "text/html; charset=utf-8", "base64");
  }

  public LoadHtmlRunnable(com.onesignal.WebViewManager owner, Activity activity, String html) {
    this.html = html;
    this.owner = owner;
    this.activity = activity;
  }
}
