/*
 * DataItem subtype whose constructors choose the type code: 9 when i is 1, otherwise 13, and 10
 * for an uploading file entry.
 */
package unnamed;

public final class MessageEvent extends DataItem {

    public MessageEvent(SourceInfo sourceInfo, int i) {
        super(i != 1 ? 13 : 9, sourceInfo);
        Intrinsics.checkNotNullParameter(sourceInfo, "message");
    }

    public MessageEvent(UploadingFileEntry uploadingFileEntry) {
        super(10, uploadingFileEntry);
        Intrinsics.checkNotNullParameter(uploadingFileEntry, "data");
    }
}
