package unnamed;

public final class LanguageListViewModel extends AbstractWebViewConfigurator {
   /**
    * All three dependencies are null-checked, then passed unchanged to the superclass.
    */
   public LanguageListViewModel(AppData appData, Describer languageCookieManager, LanguageListCommon languageListCommon) {
      Checks.checkNotNullParameter(appData, "appData");
      Checks.checkNotNullParameter(languageCookieManager, "languageCookieManager");
      Checks.checkNotNullParameter(languageListCommon, "languageListCommon");
      super(appData, languageCookieManager, languageListCommon);
   }
}
