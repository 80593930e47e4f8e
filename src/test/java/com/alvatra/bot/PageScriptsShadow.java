package com.alvatra.bot;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView, keeping every script the app runs in a page (Robolectric keeps the last
 * one only); a test class that reads them names it in its Config.
 */
@Implements(WebView.class)
public class PageScriptsShadow extends ShadowWebView {
    public final List<String> scripts = new CopyOnWriteArrayList<>();

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        scripts.add(script);
        super.evaluateJavascript(script, callback);
    }
}
