/*
 * A SocketAdapter that forwards to a delegate adapter created by a factory. The delegate comes
 * from the first socket the factory matches and is then reused for every later socket. Until that
 * happens, protocol lookup returns null and TLS configuration does nothing. matchesSocket and
 * isSupported answer without needing a delegate.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterSelector implements SocketAdapter {

    public final SocketAdapterFactory adapterFactory;

    /**
     * Null until findDelegate creates it; reads and writes happen under this object's lock inside
     * findDelegate.
     */
    public SocketAdapter delegate;

    public SocketAdapterSelector(SocketAdapterFactory socketAdapterFactory) {
        Intrinsics.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
        this.adapterFactory = socketAdapterFactory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        return this.adapterFactory.matchesSocket(sSLSocket);
    }

    @Override
    public final boolean isSupported() {
        // Reports support unconditionally; whether a given socket fits is left to matchesSocket.
        return true;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {
        SocketAdapter socketAdapterFindDelegate = findDelegate(sSLSocket);
        if (socketAdapterFindDelegate == null) {
            // Reached when no delegate exists yet and this socket is not one the factory matches.
            return null;
        }
        return socketAdapterFindDelegate.getSelectedProtocol(sSLSocket);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List<? extends Protocol> list) throws IOException,
            NoSuchMethodException {
        Intrinsics.checkNotNullParameter(list, "protocols");
        SocketAdapter socketAdapterFindDelegate = findDelegate(sSLSocket);
        // Without a delegate, the socket is left unconfigured and no error is raised.
        if (socketAdapterFindDelegate != null) {
            socketAdapterFindDelegate.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    // Creates the delegate lazily from the first socket the factory accepts
    public final synchronized SocketAdapter findDelegate(SSLSocket sSLSocket) throws NoSuchMethodException {
        // Synchronized so two threads cannot create two delegates. Once set, the delegate serves
        // later sockets even ones the factory would reject, and if createAdapter throws the field
        // stays null so the next call tries again.
        if (this.delegate == null && this.adapterFactory.matchesSocket(sSLSocket)) {
            this.delegate = this.adapterFactory.createAdapter(sSLSocket);
        }
        return this.delegate;
    }

    public interface SocketAdapterFactory {
        boolean matchesSocket(SSLSocket sSLSocket);

        SocketAdapter createAdapter(SSLSocket sSLSocket) throws NoSuchMethodException;
    }
}
