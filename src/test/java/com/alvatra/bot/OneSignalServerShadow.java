package com.alvatra.bot;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * OneSignal's REST client (OneSignal 4.x) opens each request at its fixed base URL plus the request's
 * path (newHttpURLConnection); here the path goes to the stand-in of OneSignal's server that the runs
 * start (onesignalstub.OneSignalStub, which sets `onesignal.api.url`). With no stand-in running the
 * request fails as on a device without a connection. Registered in robolectric.properties.
 */
@Implements(className = "com.onesignal.OneSignalRestClient", isInAndroidSdk = false)
public class OneSignalServerShadow {
    @Implementation
    protected static HttpURLConnection newHttpURLConnection(String path) throws IOException {
        String base = System.getProperty("onesignal.api.url");
        if (base == null) throw new IOException("no connection to OneSignal's server");
        return (HttpURLConnection) new URL(base + path).openConnection();
    }
}
