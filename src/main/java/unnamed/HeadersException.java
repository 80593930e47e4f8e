/*
 * An exception that carries a code, a message and a headers map. The second constructor always
 * uses code 8.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HeadersException extends CodedException {
    public final Map<String, List<String>> headers;

    public HeadersException(int code, String message, Map headers) {
        super(code, message);
        // The map is stored as the reference passed in.
        this.headers = headers;
    }

    public HeadersException(String message, Map headers) {
        super(8, message);
        this.headers = headers;
    }
}
