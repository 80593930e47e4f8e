// Stand-in for Google Analytics v4's Tracker (com.google.android.gms:play-services-analytics), which no
// registry here serves. Only get(), which GoogleAnalyticManager calls for "&tid" (the tracking id of the
// tracker's XML configuration, its ga_trackingId string) and "&cid" (the app instance's client id,
// a random UUID made once and kept in the app's files like the library's gaClientId file).
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class Tracker {

    private static final String CLIENT_ID_FILE = "gaClientId";

    private final Context context;
    private final Map<String, String> params = new HashMap<>();

    Tracker(Context context, int configResId) {
        this.context = context;
        String trackingId = readConfigString(configResId, "ga_trackingId");
        if (trackingId != null) {
            params.put("&tid", trackingId);
        }
    }

    /** The value of a tracker parameter, e.g. "&tid" or "&cid"; null when it is not set. */
    public String get(String key) {
        if ("&cid".equals(key) && !params.containsKey(key)) {
            params.put(key, clientId());
        }
        return params.get(key);
    }

    private String readConfigString(int resId, String name) {
        XmlResourceParser parser = context.getResources().getXml(resId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())
                        && name.equals(parser.getAttributeValue(null, "name"))) {
                    return parser.nextText().trim();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            return null;
        } finally {
            parser.close();
        }
        return null;
    }

    private synchronized String clientId() {
        File file = new File(context.getFilesDir(), CLIENT_ID_FILE);
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                byte[] bytes = new byte[(int) file.length()];
                int read = in.read(bytes);
                String stored = new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8).trim();
                if (!stored.isEmpty()) {
                    return stored;
                }
            } catch (IOException ignored) {
                // An unreadable file is replaced below.
            }
        }
        String id = UUID.randomUUID().toString();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(id.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // The id still serves this process.
        }
        return id;
    }
}
