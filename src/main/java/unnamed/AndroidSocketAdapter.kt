/*
 * Configures TLS sockets through Android's SSLSockets API. Sockets that API supports get session
 * tickets and ALPN protocols set, and the negotiated protocol is read back, with an empty answer
 * reported as null. The adapter counts as supported only on API level 29 and up.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : SocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket) = SSLSockets.isSupportedSocket(sslSocket)

  override fun configureTlsParameters(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) = sslSocket.run {
    try {
      // Enable session tickets.
      SSLSockets.setUseSessionTickets(this, true)

      // Enable ALPN.
      val sslParameters = sslParameters
      sslParameters.applicationProtocols = AndroidPlatform.encodeProtocols(protocols).toTypedArray()
      // Changing the fields alone does not affect the socket, so the edited parameters are written
      // back with the setter.
      this.sslParameters = sslParameters
    } catch (iae: IllegalArgumentException) {
      // Callers see the failure as an IOException, with the original exception kept as its cause.
      throw IOException("Android internal error", iae)
    }
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return when (val protocol = sslSocket.applicationProtocol) {
      null, "" -> null
      else -> protocol
    }
  }

  override val isSupported: Boolean
    get() = AndroidPlatform.isSupported && Build.VERSION.SDK_INT >= 29
}
