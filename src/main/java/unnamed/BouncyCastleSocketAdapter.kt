/*
 * Adapts Bouncy Castle JSSE sockets for ALPN by reading and setting application protocols through
 * BCSSLSocket. Its FACTORY builds an adapter only for sockets of that type, and only when
 * BcSupport reports the provider as available.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = BcSupport.isSupported

    /**
     * An empty negotiated protocol is reported as null, so callers see the same result whether the
     * protocol is empty or absent.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? = (socket as BCSSLSocket).applicationProtocol.let {
        if (it == "") null else it
    }

    override fun configureProtocols(socket: SSLSocket, sniHostname: String?, protocols: List<Protocol>) {
        // Sockets of any other type are left untouched.
        if (isBcSocket(socket)) {
            val bcSocket = socket as BCSSLSocket
            val parameters = bcSocket.parameters
            val names = ProtocolNames.toNames(protocols)
            // The names replace any earlier protocol list before the parameters are set back on
            // the socket.
            parameters.applicationProtocols = names.toTypedArray()
            bcSocket.parameters = parameters
        }
    }

    override fun isBcSocket(socket: SSLSocket): Boolean = socket is BCSSLSocket

    companion object {
        val FACTORY: SocketAdapterSelector.SocketAdapterFactory = object : SocketAdapterSelector.SocketAdapterFactory {
            override fun matchesSocket(socket: SSLSocket): Boolean = BcSupport.isSupported && socket is BCSSLSocket

            override fun createAdapter(socket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
        }
    }
}
