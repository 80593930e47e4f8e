/*
 * A base WebView fragment that shows a platform page or, when a preference says not to, hides it
 * and offers a dialog to open or download an app. Setup runs in one view-lifecycle coroutine in a
 * fixed order: agreement dialog, config, session, content, then platform init. onResume re-runs
 * the show-or-hide check. A separate collector refreshes the view model whenever the repository
 * emits a non-null server user. Two dialog fields let each check dismiss earlier dialogs, and a
 * back callback hands the back key to the web client's navigation while the page has history.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.common.feature.analytics.api.Reporter
import com.alvatra.bot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.GlobalScope as ApplicationScope
import unnamed.PlatformInfoSource as ResourceProvider

/**
 * Most dependencies go to the base class; the dialog factory, resource provider, reporter and
 * repository are used only here.
 */
abstract class PlatformFragment<VM : PlatformViewModelBase>(
    internal val platformCallbacks: SuspendableTask,
    bindingProvider: WebViewHost,
    private val resourceProvider: ResourceProvider,
    private val alertDialog: FragmentDialogFactory,
    webViewCustomizer: AbstractWebViewConfigurator,
    customWebChromeClient: ProgressWebChromeClient,
    customWebViewClient: WebViewErrorClient,
    private val reporter: Reporter,
    private val appDataRepository: AppDataRepository
) : BaseWebViewFragment<VM>(bindingProvider, webViewCustomizer, customWebChromeClient, customWebViewClient) {

    private val platformBinding: WebViewHost = bindingProvider
    private val platformWebViewClient: WebViewErrorClient = customWebViewClient

    /**
     * Holds the last shown dialog of each kind so closeDialogs can dismiss it; both are cleared in
     * onDestroyView.
     */
    private var downloadDialog: DialogBuilder? = null
    private var openAppDialog: DialogBuilder? = null

    /**
     * Open so subclasses can supply another client; webViewClient, initPlatform and the back
     * callback all read it through this method, so an override changes all three.
     */
    open fun getCustomWebViewClient(): WebViewErrorClient = platformWebViewClient

    override val webViewClient: WebViewErrorClient get() = getCustomWebViewClient()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingProvider.provideWebView().setBackgroundColor(0)
        // Each step is awaited, so initPlatform runs only after loadContent returns; if the view
        // is destroyed the scope is cancelled and the remaining steps are skipped.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel!!.showAgreementDialog()
            viewModel!!.loadConfig()
            viewModel!!.loadSession()
            loadContent()
            initPlatform()
            ApplicationScope.launch { platformNavigateAway(viewModel!!) }
        }
        // Called outside the coroutine above, so the user's record is collected even while setup
        // is still suspended.
        bindServerUserFlow()
    }

    private fun bindServerUserFlow() {
        val serverUserFlow = appDataRepository.serverUserState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Tied to the view lifecycle, so collection stops with the view; a null record is
            // ignored and any other value triggers a refresh.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                serverUserFlow.collect { serverUser ->
                    serverUser?.let { viewModel!!.refresh() }
                }
            }
        }
    }

    private suspend fun initPlatform() {
        // Fails early when the fragment is no longer attached
        requireContext()
        // A true value installs the launcher and initializes the web view; false goes to
        // refreshPlatformState, which hides the views and shows a dialog.
        val shouldShowPlatform = viewModel!!.awaitPreferenceValue()
        reporter.setUserProperty(AnalyticsKey.SHOW, shouldShowPlatform)
        if (shouldShowPlatform) {
            // Set before initWebView so the client already has its launcher when loading starts.
            getCustomWebViewClient().setCoroutineLauncher(CoroutineLauncher(this@PlatformFragment))
            initWebView()
        } else {
            refreshPlatformState()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume repeats the check, so a changed preference or a newly installed app is
        // picked up without recreating the view.
        viewLifecycleOwner.lifecycleScope.launch {
            refreshPlatformState()
        }
    }

    private suspend fun refreshPlatformState() {
        // Dismissing first keeps repeated resumes from stacking dialogs.
        closeDialogs()
        // The web view is made visible up front and hidden again below only when the platform is
        // not shown.
        platformBinding.provideWebView().visibility = View.VISIBLE
        requireContext()
        viewModel!!.loadConfig()
        val shouldShowPlatform = viewModel!!.awaitPreferenceValue()
        when {
            // The platform is shown, so the container stays visible
            shouldShowPlatform -> return
            // An installed app gets the open-app dialog, otherwise the download dialog; either way
            // the code then falls through and hides both views.
            viewModel!!.depositScreenStarter.isInstalled() -> showOpenAppDialog()
            else -> showDownloadDialog()
        }
        platformBinding.provideWebView().visibility = View.GONE
        platformBinding.provideLoadingContainer().visibility = View.GONE
    }

    private suspend fun showDownloadDialog() {
        val fragmentManager = childFragmentManager
        resourceProvider.dismissInfo()
        // Built in the child fragment manager inside platformContainer; the cast throws if the
        // factory returns a different builder type.
        val dialog = alertDialog.createDialogForManager(fragmentManager, R.id.platformContainer) as BaseDialogBuilder
        resourceProvider.onAttach()
        dialog.apply {
            setIcon(R.drawable.ic_error_update_available)
            setMessage(this@PlatformFragment.getString(R.string.download_platform_tittle, this@PlatformFragment.getString(R.string.platform_name)))
            setTitle(buildTitle())
            show3()
        }
        resourceProvider.onDetach()
        // The action runs in viewModelScope, so it is not cancelled when this view goes away.
        dialog.addButton(R.string.platform_soother_button_title_download_app) {
            requireContext()
            viewModel!!.viewModelScope.launch(block = viewModel!!.downloadOrOpenAppBlock())
        }
        dialog.setLayoutRes(null)
        // Stored before start so a later closeDialogs can reach it.
        downloadDialog = dialog
        downloadDialog?.start()
    }

    /**
     * Same steps as showDownloadDialog, but with a different icon, a different button label, and
     * the resource provider's onResume/onPause instead of onAttach/onDetach.
     */
    private suspend fun showOpenAppDialog() {
        val fragmentManager = childFragmentManager
        resourceProvider.dismissInfo()
        val dialog = alertDialog.createDialogForManager(fragmentManager, R.id.platformContainer) as BaseDialogBuilder
        resourceProvider.onResume()
        dialog.apply {
            setIcon(R.drawable.ic_platform_logo)
            setMessage(this@PlatformFragment.getString(R.string.download_platform_tittle, this@PlatformFragment.getString(R.string.platform_name)))
            setTitle(buildTitle())
            show3()
        }
        resourceProvider.onPause()
        dialog.addButton(R.string.platform_soother_button_title_open_app) {
            requireContext()
            viewModel!!.viewModelScope.launch(block = viewModel!!.downloadOrOpenAppBlock())
        }
        dialog.setLayoutRes(null)
        openAppDialog = dialog
        openAppDialog?.start()
    }

    private suspend fun buildTitle(): SpannableString {
        // The subtitle acts as a format string filled with the platform name and then the current
        // title; for example "%s: %s" with "A" and "B" yields "A: B".
        val text = String.format(
            resourceProvider.getPlatformSubtitle(),
            resourceProvider.getPlatformName(),
            viewModel!!.preferencesManager.titleValueFlow.first()
        )
        return SpannableString(text)
    }

    private fun closeDialogs() {
        downloadDialog?.dismiss2()
        openAppDialog?.dismiss2()
    }

    /**
     * While the platform page has a page to go back to, the back key steps back in it (the
     * client's back navigation); otherwise the back key is left to the app.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webView = bindingProvider.provideWebView()
            val backNavigation = getCustomWebViewClient().backNavigation
            if (webView.canGoBack() && backNavigation != null) {
                backNavigation()
            } else {
                // Disabling this callback before re-dispatching stops the dispatcher from calling
                // it again in a loop; it is re-enabled so the next press is handled here.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun registerBackCallback() {
        // Tied to the view lifecycle, so the dispatcher drops the callback when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun unregisterBackCallback() {
        backCallback.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the references are dropped here; the dialogs themselves are not dismissed.
        downloadDialog = null
        openAppDialog = null
    }

    companion object {
        const val ZERO = 0
    }
}
