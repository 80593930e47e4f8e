/*
 * Zero-argument callback that makes the held verification fragment clear its file-chooser
 * callback, then returns Unit.
 */
package unnamed;

public final class ClearFileChooserCallbackLambda extends Lambda implements Function0 {

    public final AccountVerificationFragment<BaseWebViewScreen> fragment;

    public ClearFileChooserCallbackLambda(AccountVerificationFragment<BaseWebViewScreen> d) {
        super(0);
        this.fragment = d;
    }

    @Override
    public final Object invoke() {
        this.fragment.clearFileChooserCallback();
        return Unit.INSTANCE;
    }
}
