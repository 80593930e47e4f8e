package unnamed;

import android.content.Context;

/**
 * Pairs a Context with a ConnectionStatusProvider; both fields are fixed at construction.
 */
public final class ConnectionContext {
    public final Context context;
    public final ConnectionStatusProvider connectionStatusProvider;

    public ConnectionContext(
            final Context context,
            final ConnectionStatusProvider connectionStatusProvider) {
        gi5.f(context, "context");
        gi5.f(connectionStatusProvider, "connectionStatusProvider");
        this.context = context;
        this.connectionStatusProvider = connectionStatusProvider;
    }
}
