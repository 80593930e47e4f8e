/*
 * A Provider2 whose get result depends on kind. Kind 0 treats source as an ActivityContainer and
 * returns the AssetManager of the Context from the wrapped provider; any other kind treats source
 * as a ContextStringHolder, fetches a LogEventEmitter from the provider and returns a new
 * DebugLogHandler.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.Objects;

public final class ProviderSwitch2 implements Provider2
{

    public final int kind;
    public final Object source;
    public final Provider2 provider;

    public Object get()
    {
        // Each call to get queries the wrapped provider again, and a source whose type does not
        // match kind fails with a ClassCastException.
        switch (kind)
        {
        case 0:
            {
                ActivityContainer activitycontainer = (ActivityContainer)source;
                Context context = (Context)provider.get();
                Objects.requireNonNull(activitycontainer);
                Intrinsics.checkNotNullParameter(context, "context");
                AssetManager assets = context.getAssets();
                Intrinsics.checkNotNullExpressionValue(assets, "context.assets");
                return assets;
            }

        default:
            {
                ContextStringHolder contextstringholder = (ContextStringHolder)source;
                LogEventEmitter logeventemitter = (LogEventEmitter)provider.get();
                Objects.requireNonNull(contextstringholder);
                Intrinsics.checkNotNullParameter(logeventemitter, "debugLogger");
                return new DebugLogHandler();
            }
        }
    }

    public ProviderSwitch2(Object source, Provider2 provider, int kind)
    {
        this.kind = kind;
        this.source = source;
        this.provider = provider;
    }
}
