/*
 * A closeable byte source that reads into a Buffer2 and exposes its timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface StreamSource extends Closeable {
    @Override
    void close() throws IOException;

    long read(Buffer2 sink, long byteCount);

    Timeout timeout();
}
