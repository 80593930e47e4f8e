/*
 * Accepts any File source and wraps it unchanged in a FileResource, ignoring the two int arguments
 * and the options.
 */
package unnamed;

import java.io.File;

public final class FileResourceDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(Object source, Options options) {
        File file = (File) source;
        return true;
    }

    @Override
    public final DecodedResource decode(Object source, int i, int i2, Options options) {
        File file = (File) source;
        return new FileResource(file);
    }
}
