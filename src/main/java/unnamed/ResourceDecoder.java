/*
 * Turns a source into a sized resource; handles tells whether it accepts one.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;

    boolean handles(T source, Options options) throws IOException;
}
