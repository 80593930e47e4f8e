/*
 * On each language-change signal, clears all WebView cookies, discards the activity's view models,
 * sets wasLanguageChanged and recreates the activity so the screens rebuild.
 */
package unnamed

import android.webkit.CookieManager
import kotlinx.coroutines.flow.FlowCollector

class LanguageChangeCollector(private val activity: MainActivity) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    CookieManager.getInstance().removeAllCookies(null)
    activity.viewModelStore.clear()
    activity.wasLanguageChanged = true
    activity.recreate()
  }
}
