/*
 * Subclass of AsyncQueryHandler that only passes the ContentResolver to its parent and adds
 * nothing else.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class ContentQueryHandler extends AsyncQueryHandler {
    public ContentQueryHandler(final ContentResolver contentResolver) {
        super(contentResolver);
    }
}
