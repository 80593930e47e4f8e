/*
 * Writes a File as a JSON string holding its absolute path, registered for File through the
 * superclass constructor.
 */
package unnamed;

import java.io.File;

public final class FilePathSerializer extends AbstractHandler {
    @Override
    public final void serialize(Object obj, JsonOutputWriter generator, SerializationContext provider) {
        generator.writeString(((File) obj).getAbsolutePath());
    }

    public FilePathSerializer() {
        super(File.class);
    }
}
