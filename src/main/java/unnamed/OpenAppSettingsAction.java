/*
 * No-argument action that opens the system details screen for this app, then clears the fragment's
 * pending file chooser callback.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAppSettingsAction extends Lambda<Unit> implements Function0<Unit> {
    public final AccountVerificationFragment<BaseWebViewScreen> fragment;

    public OpenAppSettingsAction(AccountVerificationFragment<BaseWebViewScreen> accountVerificationFragment) {
        super(0);
        this.fragment = accountVerificationFragment;
    }

    @Override
    public final Unit invoke() {
        AccountVerificationFragment<BaseWebViewScreen> accountVerificationFragment = this.fragment;
        // requireContext throws if the fragment is detached. The URI has the form package:<app
        // package name>, which tells the settings screen which app to show.
        Uri uri = Uri.fromParts("package", accountVerificationFragment.requireContext().getPackageName(), null);
        Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\n            \"…           null\n        )");
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(uri);
        accountVerificationFragment.startActivity(intent);
        // This runs only after startActivity returns, so the callback is dropped once the settings
        // screen has been requested.
        accountVerificationFragment.clearFileChooserCallback();
        return Unit.INSTANCE;
    }
}
