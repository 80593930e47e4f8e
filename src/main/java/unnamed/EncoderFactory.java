/*
 * Creates Transport instances only for encodings in the set given at construction, giving each new
 * TransportImpl the stored TaskTarget and TransportInternal along with the caller's string,
 * encoding and mapper.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements RequestFactory {
    public final TaskTarget encoderFactory;
    public final TransportInternal config;
    public final Set<Encoding> supportedEncodings;

    public EncoderFactory(Set<Encoding> encodings, TaskTarget encoder, TransportInternal config) {
        this.supportedEncodings = encodings;
        this.encoderFactory = encoder;
        this.config = config;
    }

    @Override
    public final Transport create(String str, Encoding encoding, Mapper mapper) {
        if (this.supportedEncodings.contains(encoding)) {
            return new TransportImpl<>(this.encoderFactory, str, encoding, mapper, this.config);
        }
        // Unsupported encodings are rejected rather than substituted, and the message lists the
        // whole supported set.
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.supportedEncodings));
    }
}
