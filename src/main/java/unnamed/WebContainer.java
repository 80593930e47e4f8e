/*
 * A contract for a web content host: it exposes its view and ConstraintLayout, loads URLs, takes a
 * social provider callback, and receives page start, page finish and resource response
 * notifications.
 */
package unnamed;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.constraintlayout.widget.ConstraintLayout;

public interface WebContainer {
  View getView();

  ConstraintLayout getLayout();

  void onResourceResponse(WebResourceRequest request, WebResourceResponse response);

  void onPageFinished();

  void onPageStarted();

  void loadUrl(String url);

  void setCallback(SocialLoginWithWebView.SocialProvider provider);
}
