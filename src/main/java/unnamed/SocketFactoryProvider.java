/*
 * Returns the platform default SSL socket factory when useSsl is true, otherwise the plain default
 * socket factory.
 */
package unnamed;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public final class SocketFactoryProvider {
   public final SocketFactory createSocketFactory(boolean useSsl) {
      SocketFactory factory = useSsl
         ? SSLSocketFactory.getDefault()
         : SocketFactory.getDefault();
      return factory;
   }
}
