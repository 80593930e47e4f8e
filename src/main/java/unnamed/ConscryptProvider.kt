/*
 * Adapts Conscrypt-backed SSL sockets. For sockets that Conscrypt recognises, it turns on session
 * tickets and sets the ALPN protocol list, and later reads back the negotiated protocol. Its
 * factory offers an adapter only when Conscrypt support is flagged and the socket is a Conscrypt
 * one, and it builds a new adapter on each call.
 */
package unnamed

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

internal class ConscryptProvider : SocketAdapter {
    override fun isSupported() = ConscryptFlags.isSupported

    /**
     * Sockets that are not Conscrypt sockets are left unchanged.
     */
    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)

            // Enable ALPN.
            val names = Platform.alpnProtocolNames(protocols)

            Conscrypt.setApplicationProtocols(sslSocket, names.toTypedArray())
        }
    }

    override fun matchesSocket(sock: SSLSocket) = Conscrypt.isConscrypt(sock)

    /**
     * Returns null for any socket that is not a Conscrypt socket.
     */
    override fun getSelectedProtocol(sock: SSLSocket): String? {
        if (matchesSocket(sock)) {
            return Conscrypt.getApplicationProtocol(sock)
        }
        return null
    }

    companion object {
        val factory: SocketAdapterSelector.SocketAdapterFactory = object : SocketAdapterSelector.SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket) = ConscryptFlags.isSupported && Conscrypt.isConscrypt(sslSocket)

            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter = ConscryptProvider()
        }
    }
}
