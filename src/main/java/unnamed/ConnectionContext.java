/*
 * Holds an Android Context and a ConnectionStatusProvider as one immutable pair. The constructor
 * rejects null for either argument before it assigns any field.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionContext {
    public final Context context;
    public final ConnectionStatusProvider connectionStatusProvider;

    public ConnectionContext(
            final Context context,
            final ConnectionStatusProvider connectionStatusProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(connectionStatusProvider, "connectionStatusProvider");
        this.context = context;
        this.connectionStatusProvider = connectionStatusProvider;
    }
}
