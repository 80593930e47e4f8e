/*
 * Base screen for account verification in a web view, which connects the page's file-upload
 * requests to the device camera. onViewCreated collects the view model's reload flow to reload the
 * page, and its session flow to ask for the camera permission. It also registers an image-capture
 * launcher and a permission launcher, and installs a file-chooser handler on the chrome client.
 * That handler either requests the permission or starts file selection. Picked images return
 * through onSaveImage, which answers the chrome client's pending filePathCallback. When the view
 * is destroyed, the preloaded web view is released if a reload is needed.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

public abstract class AccountVerificationFragment<VM extends BaseWebViewScreen> extends SimpleWebViewFragment<VM> {

    public static final int REQUEST_CODE = 0;
    
    public final FragmentDialogFactory alertDialog;
    public final ReportingWebViewActivityBase preloadedWebViewProvider;
    /**
     * Set to true by the constructor and never changed afterwards.
     */
    public final boolean shouldHandleBack;
    /**
     * The permission string used by both the self-permission check and the launcher from the
     * session flow, so the two always ask about the same permission.
     */
    public final String cameraPermission;

    /**
     * The same instance is passed to the superclass. Its filePathCallback holds the page's pending
     * file request, and its fileChooserHandler is assigned in onViewCreated.
     */
    public final WebChromeClientBase2 accountVerificationWebChromeClient;
    public final AccountVerificationWebViewClient accountVerificationWebViewClient;

    @Override
    public final String getTitleText() {
        return getString(com.alvatra.bot.R.string.verification_account_text);
    }

    public final boolean getShouldHandleBack() {
        return shouldHandleBack;
    }

    public AccountVerificationFragment(ViewModelFactory viewModelFactory,
                                       PreloadedWebViewController bindingProvider,
                                       AccountVerificationWebViewClient accountVerificationWebViewClient,
                                       WebChromeClientBase2 accountVerificationWebChromeClient,
                                       AbstractWebViewConfigurator webViewCustomizer,
                                       BackPressedProvider onBackPressedProvider,
                                       RobotPreferencesManager prefs,
                                       FragmentDialogFactory alertDialog,
                                       ReportingWebViewActivityBase preloadedWebViewProvider){
        super(viewModelFactory, bindingProvider, accountVerificationWebChromeClient, accountVerificationWebViewClient, webViewCustomizer);
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(bindingProvider, "bindingProvider");
        Intrinsics.checkNotNullParameter(accountVerificationWebViewClient, "accountVerificationWebViewClient");
        Intrinsics.checkNotNullParameter(accountVerificationWebChromeClient, "accountVerificationWebChromeClient");
        Intrinsics.checkNotNullParameter(webViewCustomizer, "webViewCustomizer");
        Intrinsics.checkNotNullParameter(onBackPressedProvider, "onBackPressedProvider");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        Intrinsics.checkNotNullParameter(preloadedWebViewProvider, "preloadedWebViewProvider");
        
        this.accountVerificationWebViewClient = accountVerificationWebViewClient;
        this.accountVerificationWebChromeClient = accountVerificationWebChromeClient;
        this.alertDialog = alertDialog;
        this.preloadedWebViewProvider = preloadedWebViewProvider;
        this.shouldHandleBack = true;
        this.cameraPermission = "android.permission.CAMERA";
    }

    /**
     * Answers any pending file request with null, meaning no file was picked. Unlike onSaveImage,
     * it leaves the callback field set. Any exception thrown by the callback is logged instead of
     * propagated.
     */
    public final void clearFileChooserCallback(){
        WebChromeClientBase2 chromeClient = this.accountVerificationWebChromeClient;
        try {
            ValueCallback filePathCallback = chromeClient.filePathCallback;
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
        } catch (Exception e) {
            Log.e("onShowFileChooser", "Everything is fine, showFileChooser result was already called");
        }
    }

    /**
     * Opens the system settings of this app, where the camera permission can be allowed.
     */
    public final void openAppSettings() {
        // The cast only changes the type parameter, so the action receives this same fragment.
        new OpenAppSettingsAction((AccountVerificationFragment<BaseWebViewScreen>) this).invoke();
    }

    /**
     * Leaves the verification page.
     */
    public final void navigateBack() {
        getViewModel().close();
    }

    /**
     * Hands the captured or picked image to the page's file request; null reports that no file
     * was chosen.
     */
    public final void onSaveImage(Uri uri) {
        ValueCallback<Uri[]> filePathCallback = this.accountVerificationWebChromeClient.filePathCallback;
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uri != null ? new Uri[]{uri} : null);
        }
        // Clearing the field after answering means a second onSaveImage call finds null and does
        // not answer the same request again.
        this.accountVerificationWebChromeClient.filePathCallback = null;
    }
    
    public final BaseWebViewScreen getViewModel() {
        // Fails if the superclass has not yet set viewModel, so call it only once the view model
        // exists.
        StateInViewModel stateInViewModel = this.viewModel;
        Intrinsics.checkNotNull(stateInViewModel);
        return (BaseWebViewScreen) stateInViewModel;
    }

    @Override
    public final void onDestroyView() {
        // The preloaded web view is released only when a reload is pending, and this happens
        // before the superclass tears the view down.
        if (getNeedsReload()) {
            this.preloadedWebViewProvider.release();
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The flows below are collected only after the superclass has finished setting up the
        // view.
        super.onViewCreated(view, savedInstanceState);

        Flow<Unit> reloadFlow = getViewModel().reloadFlow;
        Lifecycle.State minState = Lifecycle.State.STARTED;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Each reload event reloads the page with true. Collection is tied to the view lifecycle
        // with a minimum state of STARTED.
        LifecycleFlowExtensionsKt.launchAndCollectIn(reloadFlow, viewLifecycleOwner, minState, (scope, value, continuation) -> { reload(true); return Unit.INSTANCE; });
        Flow<ActivityResultLauncher<String>> sessionFlow = getViewModel().sessionFlow;
        LifecycleOwner sessionOwner = getViewLifecycleOwner();
        // Each launcher emitted on the session flow is launched with the camera permission, which
        // shows the system permission request.
        LifecycleFlowExtensionsKt.launchAndCollectIn(sessionFlow, sessionOwner, minState, (scope, launcher, continuation) -> { launcher.launch(cameraPermission); return Unit.INSTANCE; });

        // registerForActivityResult must be called before the fragment reaches STARTED, and
        // onViewCreated meets that rule. The captured image's result goes to SaveImageCallback,
        // built with this fragment and 0.
        ActivityResultLauncher launchCaptureImage = registerForActivityResult(new ImageCaptureContract(), new SaveImageCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(launchCaptureImage, "registerForActivityResul\u2026nSaveImage(uri)\n        }");

        // The permission result callback is given both the capture launcher and this fragment, so
        // it can reach either after the user answers.
        ActivityResultLauncher launchGrantPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(launchCaptureImage, this));
        Intrinsics.checkNotNullExpressionValue(launchGrantPermission, "registerForActivityResul\u2026)\n            }\n        }");

        accountVerificationWebChromeClient.fileChooserHandler = () -> {
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the camera is allowed. Any
            // other value takes the first branch.
            if (!(ContextCompat.checkSelfPermission(requireContext(), cameraPermission) == 0)) {
                // Without the permission, a coroutine in the fragment's lifecycle scope runs
                // AccountVerificationPermissionCoroutine with the permission launcher. The
                // coroutine is therefore cancelled with the fragment's lifecycle.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AccountVerificationPermissionCoroutine(this, launchGrantPermission).invoke(continuation));
            } else {
                BaseWebViewScreen viewModel = getViewModel();
                ActivityResultLauncher launcher = launchGrantPermission;
                Intrinsics.checkNotNullParameter(launcher, "launcher");
                // When the permission is already held, the view model starts file selection and
                // still receives the permission launcher.
                viewModel.launchFileSelectionCoroutine(launcher);
            }
            return Unit.INSTANCE;
        };

        // A camera permission refused for good shows the dialog that leads to the settings.
        AccountVerificationFlowCoroutineKt.accountVerificationFlowCoroutine(this);

        // Each page event reported by the web view client is forwarded to the view model's
        // pageEvents.
        accountVerificationWebViewClient.pageEventHandler = () -> {
            getViewModel().pageEvents.emit();
            return Unit.INSTANCE;
        };
    }
}
