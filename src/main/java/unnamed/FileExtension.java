/*
 * File kinds with their dotted suffixes; toString yields the suffix itself, so ZIP prints ".zip".
 */
package unnamed;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
