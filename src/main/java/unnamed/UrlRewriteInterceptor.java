package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each request's host is rewritten according to its "url" header values, and those headers are
 * then removed before the request goes on.
 */
public final class UrlRewriteInterceptor implements Interceptor {
    public final Settings settings;

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        OutgoingRequest request = ((RealChain) chain).request;
        Url originalUrl = request.url;

        // The language is read on every request, so a change of default locale applies to the next
        // call.
        String currentLang = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(currentLang, "getDefault().language");
        String langLower = currentLang.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(langLower, "this as java.lang.String).toLowerCase(Locale.ROOT)");

        // This domain is used only by the sdk, push and telemetry routes, and only when the
        // service host is null or empty.
        String baseDomain = Intrinsics.areEqual(langLower, "ru") ? "jivo.ru" : "fensanix.com";

        Url.Builder urlBuilder = originalUrl.newBuilder();

        // Several "url" values are handled in order, so the last one that sets a host wins.
        // Unknown tags change nothing.
        for (String routeTag : request.headers.values("url")) {
            switch (routeTag) {
                case "node":
                    URL nodeUrl;
                    try {
                        nodeUrl = new URL(Intrinsics.stringPlus("https://", settings.getNodeHost()));
                    } catch (MalformedURLException e) {
                        // intercept declares no checked exceptions, so a malformed node host
                        // leaves here as the original exception, unwrapped.
                        throw sneakyThrow(e);
                    }
                    String host = nodeUrl.getHost();
                    Intrinsics.checkNotNullExpressionValue(host, "url.host");
                    urlBuilder.setHost(host);
                    // getPort returns -1 when the address has no explicit port, and in that case
                    // the request keeps its existing port.
                    if (nodeUrl.getPort() != -1) {
                        urlBuilder.setPort(nodeUrl.getPort());
                    }
                    break;

                case "api":
                    // read through the settings' delegated property
                    String apiHost = (String) settings.apiHostDelegate.getValue(settings, Settings.delegatedProperties[5]);
                    urlBuilder.setHost(apiHost);
                    break;

                case "sdk":
                    String sdkDomain = settings.getServiceHost();
                    if (StringUtils2.isNullOrEmpty(sdkDomain)) {
                        sdkDomain = baseDomain;
                    }
                    // For example, a service host of "example.com" gives "sdk.example.com". An
                    // empty one gives "sdk." followed by the locale fallback.
                    urlBuilder.setHost(Intrinsics.stringPlus("sdk.", sdkDomain));
                    break;

                case "push":
                    String pushDomain = settings.getServiceHost();
                    if (StringUtils2.isNullOrEmpty(pushDomain)) {
                        pushDomain = baseDomain;
                    }
                    urlBuilder.setHost(Intrinsics.stringPlus("push.", pushDomain));
                    break;

                case "telemetry":
                    String telemetryDomain = settings.getServiceHost();
                    if (StringUtils2.isNullOrEmpty(telemetryDomain)) {
                        telemetryDomain = baseDomain;
                    }
                    urlBuilder.setHost(Intrinsics.stringPlus("telemetry.", telemetryDomain));
                    break;
            }
        }

        Url finalUrl = urlBuilder.build();
        new LinkedHashMap();

        Headers.Builder headersBuilder = request.headers.newBuilder();
        // The routing header only selects a host here, so it is stripped from the request that is
        // sent.
        headersBuilder.removeAll("url");
        Headers finalHeaders = headersBuilder.build();

        // The tags are copied, so the rebuilt request is detached from the original's map. An
        // empty map becomes the shared empty instance.
        Map tagsMap = request.tags.isEmpty() ? new LinkedHashMap() : CollectionUtils.copyOf(request.tags);
        byte[] emptyBytes = HttpUtil.EMPTY_BYTE_ARRAY;
        Map immutableTags;
        if (tagsMap.isEmpty()) {
            immutableTags = EmptyMaps.EMPTY;
        } else {
            Map unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(tagsMap));
            Intrinsics.checkNotNullExpressionValue(unmodifiableMap, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
            immutableTags = unmodifiableMap;
        }

        OutgoingRequest rebuiltRequest = new OutgoingRequest(
                finalUrl,
                request.method,
                finalHeaders,
                request.body,
                immutableTags
        );

        // Only the rebuilt request goes on down the chain, and the incoming request object is left
        // unmodified.
        return ((RealChain) chain).proceed(rebuiltRequest);
    }

    public UrlRewriteInterceptor(Settings settings) {
        this.settings = settings;
    }

    // Rethrows a checked exception unchanged, as intercept declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
