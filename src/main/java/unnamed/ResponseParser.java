/*
 * Contract for turning a response, or a body read from a byte channel, into a value of the
 * requested type using a given charset, as suspending calls that take a continuation.
 */
package unnamed;

import java.nio.charset.Charset;

public interface ResponseParser {
    Object parse(Response response, Charset charset, TypeInfo typeInfo, Object value, Continuation<? super OutgoingBody> continuation);

    Object parseBody(Charset charset, TypeInfo typeInfo, ByteChannel byteChannel, Continuation<Object> continuation);
}
