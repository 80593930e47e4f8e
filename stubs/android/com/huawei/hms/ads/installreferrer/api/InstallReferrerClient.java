// Stand-in for com.huawei.hms:ads-installreferrer (Huawei's install-referrer API), which no registry here
// serves and which Branch (io.branch.sdk.android:library) links to for the Huawei store. Only the members
// Branch calls. It behaves as on a device without HMS Core: the connection reports the service as
// unavailable, so Branch goes on without a Huawei referrer.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;
import java.io.IOException;

public class InstallReferrerClient {
    /** InstallReferrerResponse.SERVICE_UNAVAILABLE of the Huawei API. */
    public static final int SERVICE_UNAVAILABLE = 1;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() throws IOException {
        throw new IOException("HMS Core is not available");
    }

    public void endConnection() {
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
