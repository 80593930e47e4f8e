/*
 * An OkHttp interceptor that redirects each request's host according to its "url" headers and then
 * strips those headers before passing the request on. Host values come from the SdkStorage given
 * to the constructor. The fallback domain is chosen from the device's default language. The "url"
 * values are handled in order, so a later value overrides an earlier one; unknown values change
 * nothing. The rebuilt request keeps the original method, body and tags.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import android.text.TextUtils;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;

public final class UrlRewriteInterceptor implements Interceptor {
    public final SdkStorage settings;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        HttpUrl originalUrl = request.url();

        String currentLang = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(currentLang, "getDefault().language");
        // Lowercasing with Locale.ROOT makes the "ru" check independent of the default locale's
        // case rules.
        String langLower = currentLang.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(langLower, "this as java.lang.String).toLowerCase(Locale.ROOT)");

        // A Russian locale picks one fallback domain and every other language picks the other.
        // Only the sdk, push and telemetry cases use it, and only when the service host is empty.
        String baseDomain = Intrinsics.areEqual(langLower, "ru") ? "jivo.ru" : "fensanix.com";

        HttpUrl.Builder urlBuilder = originalUrl.newBuilder();

        for (String routeTag : request.headers().values("url")) {
            switch (routeTag) {
                case "node":
                    URL nodeUrl;
                    try {
                        nodeUrl = new URL(Intrinsics.stringPlus("https://", settings.getNodeHost()));
                    } catch (MalformedURLException e) {
                        // A malformed node host
                        // leaves here as the original exception, unwrapped.
                        throw sneakyThrow(e);
                    }
                    String host = nodeUrl.getHost();
                    Intrinsics.checkNotNullExpressionValue(host, "url.host");
                    urlBuilder.host(host);
                    // A port of -1 means none was given, so the original URL's port is kept.
                    if (nodeUrl.getPort() != -1) {
                        urlBuilder.port(nodeUrl.getPort());
                    }
                    break;

                case "api":
                    // read through the settings' delegated property
                    String apiHost = (String) settings.apiHostDelegate.getValue(settings, SdkStorage.delegatedProperties[5]);
                    urlBuilder.host(apiHost);
                    break;

                case "sdk":
                    String sdkDomain = settings.getServiceHost();
                    // TextUtils.isEmpty treats null and "" alike, so a missing service host falls
                    // back to baseDomain, giving "sdk." followed by that domain.
                    if (TextUtils.isEmpty(sdkDomain)) {
                        sdkDomain = baseDomain;
                    }
                    urlBuilder.host(Intrinsics.stringPlus("sdk.", sdkDomain));
                    break;

                case "push":
                    String pushDomain = settings.getServiceHost();
                    if (TextUtils.isEmpty(pushDomain)) {
                        pushDomain = baseDomain;
                    }
                    urlBuilder.host(Intrinsics.stringPlus("push.", pushDomain));
                    break;

                case "telemetry":
                    String telemetryDomain = settings.getServiceHost();
                    if (TextUtils.isEmpty(telemetryDomain)) {
                        telemetryDomain = baseDomain;
                    }
                    urlBuilder.host(Intrinsics.stringPlus("telemetry.", telemetryDomain));
                    break;
            }
        }

        HttpUrl finalUrl = urlBuilder.build();
        new LinkedHashMap();

        Headers.Builder headersBuilder = request.headers().newBuilder();
        // The routing headers are removed after use, so they are not sent with the outgoing
        // request.
        headersBuilder.removeAll("url");
        Headers finalHeaders = headersBuilder.build();

        // The tags are copied into a fresh map and wrapped as unmodifiable, so the new request
        // does not share the original's tag map.
        Map tagsMap = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(request.getTags$okhttp());
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Map immutableTags;
        if (tagsMap.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            Map unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(tagsMap));
            Intrinsics.checkNotNullExpressionValue(unmodifiableMap, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
            immutableTags = unmodifiableMap;
        }

        Request rebuiltRequest = new Request(
                finalUrl,
                request.method(),
                finalHeaders,
                request.body(),
                immutableTags
        );

        // The request goes on with the rewritten URL and the filtered headers. Any later exception
        // propagates to the caller.
        return chain.proceed(rebuiltRequest);
    }

    public UrlRewriteInterceptor(SdkStorage settings) {
        this.settings = settings;
    }

    // Rethrows a checked exception unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
