/*
 * Abstract read-only view of an upload: name, attachments, source, status, a boxed Integer count,
 * and start and end times.
 */
package unnamed;

import java.util.List;

public abstract class UploadTask {

    public abstract String getName();

    public abstract List<UploadAttachment> getAttachments();

    public abstract UploadSource getSource();

    public abstract UploadStatus getStatus();

    public abstract Integer getCount();

    public abstract long getStartTime();

    public abstract long getEndTime();

}
