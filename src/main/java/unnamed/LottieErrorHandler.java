/*
 * Singleton error listener for loading animation compositions that sorts failures by type.
 * Network-style I/O errors (socket, closed channel, interrupted I/O, protocol, SSL, unknown host
 * or unknown service) only log a warning. Any other throwable is rethrown wrapped in an
 * IllegalStateException.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class LottieErrorHandler implements ErrorListener {
    public static final LottieErrorHandler INSTANCE = new LottieErrorHandler();

    @Override 
    public final void accept(Object th) {
        // The argument must be a Throwable; anything else fails with ClassCastException.
        Throwable error = (Throwable) th;
        boolean isNetworkError = false;

        ThreadLocal threadLocal = GraphicsUtils.MEASURE;
        // Network failures are only logged; anything else is treated as a parse failure
        if (error instanceof SocketException ? true : error instanceof ClosedChannelException ? true : error instanceof InterruptedIOException ? true : error instanceof ProtocolException ? true : error instanceof SSLException ? true : error instanceof UnknownHostException ? true : error instanceof UnknownServiceException) {
            isNetworkError = true;
        }
        if (isNetworkError) {
            Logger.warning("Unable to load composition.");
            return;
        }
        throw new IllegalStateException("Unable to parse composition", error);
    }
}
