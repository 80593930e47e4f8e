/*
 * Accepts file-scheme Uris and maps them to java.io.File objects built from the Uri path. accepts
 * and transform each check the scheme on their own, so transform still rejects a non-file Uri even
 * when accepts was never called.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public final class FileUriFetcher implements FilterMapper {


    @Override
    public final boolean accepts(Object data) {
        Uri uri = (Uri)data;
        boolean accepted;
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            String assetName = UriHelper.getAssetName(uri);
            // A file Uri is taken only when UriHelper yields a name and that name is not
            // "android_asset", so such asset Uris are rejected here.
            accepted = assetName != null && !Intrinsics.areEqual(assetName, "android_asset") ? true : false;
        } else {
            accepted = false;
        }

        return accepted;
    }

    @Override
    public final Object transform(Object data) {
        Uri uri = (Uri)data;
        String text;
        if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
            text = "Uri lacks 'file' scheme: " + uri;
            throw new IllegalArgumentException(text.toString());
        } else {
            text = uri.getPath();
            // A null path is reported as IllegalArgumentException instead of reaching the File
            // constructor, which would throw NullPointerException.
            if (text == null) {
                text = "Uri path is null: " + uri;
                throw new IllegalArgumentException(text.toString());
            } else {
                return new File(text);
            }
        }
    }
}
