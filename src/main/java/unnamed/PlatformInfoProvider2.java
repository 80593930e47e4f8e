/*
 * Callback whose only behavior is supplying the platform name from the app's string resources;
 * onStarted, onFinished and reset are empty.
 */
package unnamed;

import android.content.Context;

import com.alvatra.bot.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformInfoProvider2 implements VoidCallback {
    public final Context context;

    public PlatformInfoProvider2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final String getPlatformName() {
        // Read from the context on each call, so it resolves against the context's current
        // configuration.
        String platformName = this.context.getString(R.string.platform_name);
        Intrinsics.checkNotNullExpressionValue(platformName, "context.getString(R.string.platform_name)");
        return platformName;
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void reset() {
    }
}
