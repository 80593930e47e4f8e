/*
 * Passes JSON params and the "outcomes/measure_sources" path to a static helper, with the callback
 * wrapped. The inherited client must be non-null and of the type it is cast to.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONObject;

public final class MeasureSourcesRequest extends BaseApiClient {
    
    @Override
    public final void measureSources(JSONObject params, ResultCallback4 callback) {
        Objects.requireNonNull((com.onesignal.t1) client);
        com.onesignal.p1.c("outcomes/measure_sources", params, new com.onesignal.s1(callback));
    }
    
    public MeasureSourcesRequest(ApiClient client) {
        super(client);
        Intrinsics.f(client, "client");
    }
}
