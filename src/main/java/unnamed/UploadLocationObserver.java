/*
 * Handles the response of an upload. It detaches the upload source from the owner's result, checks
 * the response through the owner, and posts an HttpStatus built from the Location header. If a
 * first Location value exists, the status carries baseUrl joined with that value as its url.
 * Otherwise the status carries an ApiError keyed empty_headers.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Map;

public final class UploadLocationObserver implements ValuePackage {

    public final UploadRepository owner;
    public final LiveData uploadSource;
    public final String baseUrl;

    @Override
    public final void accept(Object value) {
        UploadRepository owner = this.owner;
        LiveData uploadSource = this.uploadSource;
        String baseUrl = this.baseUrl;
        ApiResponse response = (ApiResponse) value;

        Intrinsics.f(owner, "this$0");
        Intrinsics.f(uploadSource, "$uploadSource");
        // The source is detached before the check, so this happens even when checkResponse returns
        // null.
        owner.result.removeSource(uploadSource);

        ApiResponse checked = owner.checkResponse(response);
        // A null from checkResponse ends handling, and no result is posted.
        if (checked != null) {
            Map headers = checked.headers;
            HttpStatus<String> status = null;
            if (headers != null) {
                List locations = (List) headers.get("Location");
                if (locations != null) {
                    // Only the first Location value is used. A null entry leaves status null and
                    // leads to the error branch.
                    String location = (String) locations.get(0);
                    if (location != null) {
                        String url = Intrinsics.stringPlus(baseUrl, location);
                        status = new HttpStatus<>(1, null, url, null, 26);
                    }
                }
            }

            // no Location header: report an error result instead
            if (status == null) {
                ApiError error = new ApiError(MapUtils.mapOf(new KeyValuePair<>("empty_headers", "")));
                status = new HttpStatus<>(2, null, null, error, 6);
            }

            // Exactly one status is posted for each checked response: either the url form or the
            // error form.
            owner.postResult(status);
        }

    }

    public UploadLocationObserver(UploadRepository owner, LiveData uploadSource, String baseUrl) {
        this.owner = owner;
        this.uploadSource = uploadSource;
        this.baseUrl = baseUrl;
    }
}
