/*
 * Web view fragment that serves either deposits or withdrawals, chosen by the constructor that
 * built it and recorded in kind (0 for deposit, 1 for withdraw). The kind picks the title string
 * and the concrete type the preloaded web view provider is cast to when it is released on view
 * destruction. Both constructors pass their collaborators to the parent and set useCustomLayout to
 * true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.alvatra.bot.R;

public abstract class SwitchableWebViewFragment extends WebViewFragment2 {

    /**
     * Holds a DepositWebViewBase for kind 0 and a WithdrawWebView for kind 1, matching the casts
     * in onDestroyView.
     */
    public final PreloadedWebViewProvider preloadedWebViewProvider;
    public final boolean useCustomLayout;
    public final int kind;

    /**
     * Both branches return useCustomLayout, which each constructor sets to true.
     */
    @Override
    public final boolean isLoaded() {
        switch (kind) {
            case 0:
                return useCustomLayout;
            default:
                return useCustomLayout;
        }
    }

    /**
     * Kind 0 reads the deposit text through the fragment, other kinds the withdraw label through
     * requireContext, which throws IllegalStateException when the fragment is not attached.
     */
    @Override
    public final String getTitleText() {
        switch (kind) {
            case 0:
                String string = getString(R.string.deposit_text);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.deposit_text)");
                return string;
            default:
                String string2 = requireContext().getString(R.string.withdraw_label);
                Intrinsics.checkNotNullExpressionValue(string2, "requireContext().getStri…(R.string.withdraw_label)");
                return string2;
        }
    }

    /**
     * The preloaded web view is released only if the parent reports one, and before the parent's
     * own view teardown runs.
     */
    @Override
    public final void onDestroyView() {
        switch (kind){
            case 0:
                if (hasPreloadedWebView())
                    ((DepositWebViewBase) this.preloadedWebViewProvider).release();
                super.onDestroyView();
                break;
            default:
                if (hasPreloadedWebView())
                    ((WithdrawWebView) this.preloadedWebViewProvider).release();
                super.onDestroyView();
                break;
        }
    }

    /**
     * Deposit variant, kind 0; the null checks run only after the parent constructor has already
     * received the arguments.
     */
    public SwitchableWebViewFragment(WebViewPage bindingProvider, DepositWebChromeClient customWebChromeClient, DepositRequestBase customWebViewClient, ViewModelFactory viewModelFactory, AbstractWebViewConfigurator webViewCustomizer, DepositWebViewBase preloadedWebViewProvider) {
        super(bindingProvider, customWebChromeClient, customWebViewClient, viewModelFactory, webViewCustomizer);
        kind = 0;
        Intrinsics.checkNotNullParameter(bindingProvider, "bindingProvider");
        Intrinsics.checkNotNullParameter(customWebChromeClient, "customWebChromeClient");
        Intrinsics.checkNotNullParameter(customWebViewClient, "customWebViewClient");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(webViewCustomizer, "webViewCustomizer");
        Intrinsics.checkNotNullParameter(preloadedWebViewProvider, "preloadedWebViewProvider");
        this.preloadedWebViewProvider = preloadedWebViewProvider;
        this.useCustomLayout = true;
    }

    /**
     * Withdraw variant with a different parameter order: ViewModelFactory comes first here but
     * reaches the parent in the same position as in the deposit constructor.
     */
    public SwitchableWebViewFragment(ViewModelFactory viewModelFactory, WebViewPage bindingProvider, BaseWebChromeClient customWebChromeClient, WithdrawViewClient customWebViewClient, AbstractWebViewConfigurator webViewCustomizer, WithdrawWebView preloadedWebViewProvider) {
        super(bindingProvider, customWebChromeClient, customWebViewClient, viewModelFactory, webViewCustomizer);
        kind = 1;
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(bindingProvider, "bindingProvider");
        Intrinsics.checkNotNullParameter(customWebChromeClient, "customWebChromeClient");
        Intrinsics.checkNotNullParameter(customWebViewClient, "customWebViewClient");
        Intrinsics.checkNotNullParameter(webViewCustomizer, "webViewCustomizer");
        Intrinsics.checkNotNullParameter(preloadedWebViewProvider, "preloadedWebViewProvider");
        this.preloadedWebViewProvider = preloadedWebViewProvider;
        this.useCustomLayout = true;
    }

}
