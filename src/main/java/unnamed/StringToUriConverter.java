/*
 * Mapper turning a String into an android Uri, accepting every string.
 */
package unnamed;

import android.net.Uri;

public final class StringToUriConverter implements FilterMapper {
    @Override
    public final Object convert(Object obj) {
        Uri uri = Uri.parse((String) obj);
        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
        return uri;
    }

    @Override
    public final boolean canHandle(Object obj) {
        String value = (String) obj;
        // Always true. A non-String argument fails the cast.
        return true;
    }
}
