/*
 * Maps integer resource ids to resource URIs, accepting only ids for which the app's resources can
 * give an entry name.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceUriConverter implements FilterMapper {
    public final Context context;

    @Override
    public final boolean accepts(Object obj) {
        // Any Number is taken and truncated to int. An id with no resource makes the lookup throw,
        // and that counts as not accepted.
        int id = ((Number) obj).intValue();
        try {
            if (context.getResources().getResourceEntryName(id) != null) {
                return true;
            }
            return false;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    @Override
    public final Object transform(Object obj) {
        int id = ((Number) obj).intValue();
        Uri parse = Uri.parse(
                "android.resource://" + context.getPackageName() + '/' + id);
        return parse;
    }

    public ResourceUriConverter(Context _context) {
        context = _context;
    }
}
