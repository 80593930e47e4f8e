/*
 * Request with the fixed type code 11 that carries an uploading file entry.
 */
package unnamed;

public final class ConfiguredRequest extends TypedRequest {

    public ConfiguredRequest(UploadingFileEntry data) {
        super(11, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

}
