/*
 * View model with no behavior of its own. It hands app data, a language cookie manager and common
 * language list logic to AbstractWebViewConfigurator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageListViewModel extends AbstractWebViewConfigurator {
   /**
    * All three dependencies are passed unchanged to the superclass, then null-checked.
    */
   public LanguageListViewModel(AppDataRepository appData, Describer languageCookieManager, LanguageListCommon languageListCommon) {
      super(appData, languageCookieManager, languageListCommon);
      Intrinsics.checkNotNullParameter(appData, "appData");
      Intrinsics.checkNotNullParameter(languageCookieManager, "languageCookieManager");
      Intrinsics.checkNotNullParameter(languageListCommon, "languageListCommon");
   }
}
