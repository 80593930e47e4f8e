/*
 * Marker interface adding nothing to WebViewBindingProvider's members.
 */
package unnamed;

public interface WebViewHost extends WebViewBindingProvider {}
