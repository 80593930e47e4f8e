// Stand-in for com.huawei.hms:ads-installreferrer (Huawei's install-referrer API), which no registry here
// serves and which Branch (io.branch.sdk.android:library) links to for the Huawei store. Only the members
// Branch calls.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
