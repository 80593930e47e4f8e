package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.lifecycle.Lifecycle;

public abstract class AccountVerificationFragment<VM extends BaseWebViewScreen> extends SimpleWebViewFragment<VM> {

    public static final int REQUEST_CODE = 0;
    
    public final FragmentDialogFactory alertDialog;
    public final ReportingWebViewActivityBase preloadedWebViewProvider;
    public final boolean shouldHandleBack;
    public final String cameraPermission;

    public final WebChromeClientBase2 accountVerificationWebChromeClient;
    public final AccountVerificationWebViewClient accountVerificationWebViewClient;

    @Override
    public final String getTitleText() {
        return getString(com.alvatra.bot.R.string.verification_account_text);
    }

    @Override
    public final boolean getShouldHandleBack() {
        // Always true, because the constructor sets it and never changes it.
        return shouldHandleBack;
    }

    public AccountVerificationFragment(ViewModelFactory viewModelFactory,
                                       PreloadedWebViewController bindingProvider,
                                       AccountVerificationWebViewClient accountVerificationWebViewClient,
                                       WebChromeClientBase2 accountVerificationWebChromeClient,
                                       WebViewCustomizer webViewCustomizer,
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
     * Passing null to the WebView file callback reports that no file was chosen.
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
    
    public final BaseWebViewScreen getViewModel() {
        StateInViewModel stateInViewModel = this.viewModel;
        // Throws if the view model has not been set yet, so call this only after it is.
        Intrinsics.checkNotNull(stateInViewModel);
        return (BaseWebViewScreen) stateInViewModel;
    }

    @Override
    public final void onDestroyView() {
        // This cast holds only when the fragment is a DefaultAccountVerificationFragment. Any
        // other subclass throws here.
        if (((DefaultAccountVerificationFragment) this).prefetchEnabled) {
            // The preloaded WebView is released before super tears down the view, and only when
            // prefetch is on.
            this.preloadedWebViewProvider.release();
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        EventFlow reloadFlow = getViewModel().reloadFlow;
        Lifecycle.State minState = Lifecycle.State.STARTED;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Collection runs in the view lifecycle scope with STARTED as the minimum state, so it
        // stops when the view is destroyed.
        ProtoTypeAndFlowUtilsKt.startAsyncWithDefaults(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, 0, new AccountVerificationFragment$onViewCreated$2$1(viewLifecycleOwner, minState, reloadFlow, null, this), 3);
        EventFlow sessionFlow = getViewModel().sessionFlow;
        LifecycleOwner sessionOwner = getViewLifecycleOwner();
        ProtoTypeAndFlowUtilsKt.startAsyncWithDefaults(LifecycleScopes.getLifecycleScope(sessionOwner), null, 0, new AccountVerificationFragment$onViewCreated$3$1(sessionOwner, minState, sessionFlow, null, this), 3);

        // Activity result launchers must be registered before the fragment reaches STARTED.
        // onViewCreated runs early enough for that.
        ActivityResultLauncher launchCaptureImage = registerForActivityResult(new ImageCaptureContract(), new SaveImageCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(launchCaptureImage, "registerForActivityResul\u2026nSaveImage(uri)\n        }");

        // The capture launcher is handed over so that granting the permission can go on to launch
        // capture.
        ActivityResultLauncher launchGrantPermission = registerForActivityResult(new RequestPermissionContract(), new PermissionResultCallback(launchCaptureImage, this));
        Intrinsics.checkNotNullExpressionValue(launchGrantPermission, "registerForActivityResul\u2026)\n            }\n        }");

        // Runs each time the WebView asks for a file. The camera permission is checked anew on
        // every request.
        accountVerificationWebChromeClient.fileChooserHandler = () -> {
            // checkPermission returns 0 when the permission is granted. Any other result leads to
            // a request from the fragment scope.
            if (!(SystemServices.checkPermission(requireContext(), cameraPermission) == 0)) {
                ProtoTypeAndFlowUtilsKt.startAsyncWithDefaults(LifecycleScopes.getLifecycleScope(this), null, 0, new AccountVerificationPermissionCoroutine(this, launchGrantPermission, null), 3);
            } else {
                BaseWebViewScreen viewModel = getViewModel();
                ActivityResultLauncher launcher = launchGrantPermission;
                Intrinsics.checkNotNullParameter(launcher, "launcher");
                // When the permission is already held, file selection runs in the view model's
                // scope, not the fragment's.
                ViewModelCoroutines.launch(viewModel, new LaunchFileSelectionCoroutine(viewModel, launcher, null));
            }
            return Unit.INSTANCE;
        };

        accountVerificationWebViewClient.pageEventHandler = () -> {
            // Every page event from the WebView client is forwarded to the view model.
            getViewModel().pageEvents.emit();
            return Unit.INSTANCE;
        };
    }
}
