// Stand-in for com.huawei.hms:ads-identifier (Huawei's advertising-ID client), which no registry here
// serves. Only the members SubIdProvider calls. It behaves as on a device without HMS Core: the lookup
// fails with an IOException, so callers fall back to their other identifiers.
package com.huawei.hms.ads.identifier;

import android.content.Context;
import java.io.IOException;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS Core is not available");
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
