package unnamed

import com.common.feature.analytics.api.Reporter

/**
 * The "Platform" route's screen: the broker's web terminal ([PlatformFragmentImpl]).
 */
class PlatformFragment2(
    fewStepsStateProvider: FewStepsStateProvider,
    urlsProvider: UrlsProvider,
    viewModelFactory: ViewModelFactory,
    bindingProvider: PlatformBindingProvider,
    platformCallbacks: SuspendableTask,
    resourceProvider: PlatformInfoProvider,
    alertDialog: AlertDialogBuilder,
    webViewCustomizer: AbstractWebViewConfigurator,
    platformWebChromeClient: PlatformWebChromeClient,
    platformWebViewClient: PlatformWebViewClient,
    reporter: Reporter,
    appDataRepository: AppDataRepository
) : PlatformFragmentImpl(
    fewStepsStateProvider,
    urlsProvider,
    viewModelFactory,
    bindingProvider,
    platformCallbacks,
    resourceProvider,
    alertDialog,
    webViewCustomizer,
    platformWebChromeClient,
    platformWebViewClient,
    reporter,
    appDataRepository
)
