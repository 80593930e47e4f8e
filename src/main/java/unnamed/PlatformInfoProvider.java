/*
 * Supplies the platform's name and subtitle from the app's string resources through the stored
 * Context. The dismiss and lifecycle hooks do nothing, so they may be called in any order and any
 * number of times.
 */
package unnamed;

import android.content.Context;

import com.alvatra.bot.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformInfoProvider implements PlatformInfoSource {
    public final Context a;

    public PlatformInfoProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.a = context;
    }

    /**
     * Empty because both strings are looked up on each call, leaving nothing to set up or release.
     */
    @Override
    public final void dismissInfo() {
    }

    @Override
    public final String getPlatformName() {
        String string = this.a.getString(R.string.platform_name);
        // A null result would fail right here with the quoted expression, keeping the non-null
        // return contract.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.platform_name)");
        return string;
    }

    @Override
    public final String getPlatformSubtitle() {
        String string = this.a.getString(R.string.platform_soother_sub_title);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026atform_soother_sub_title)");
        return string;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }
}
