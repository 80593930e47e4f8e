/*
 * Holds the network request and cached response chosen for a call. Its factory's isCacheable
 * decides from the status code and the Cache-Control directives whether a response may be stored.
 */
package unnamed;

public final class CacheStrategy {
    public static final Factory FACTORY = new Factory();
    public final Request networkRequest;
    public final Response cacheResponse;

    public CacheStrategy(Request networkRequest, Response cacheResponse) {
        this.networkRequest = networkRequest;
        this.cacheResponse = cacheResponse;
    }

    public static final class Factory {
        public final boolean isCacheable(Response response, Request request) {
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(request, "request");
            int code = response.code;
            // Codes 200, 203, 204, 410, 414 and 501 skip the code checks below, and only the
            // no-store test decides.
            if (!(code == 200 || code == 410 || code == 414 || code == 501 || code == 203 || code == 204)) {
                // Redirects 302 and 307 stay cacheable only with an Expires header, a max-age, or
                // a public or private directive; e.g. a bare 302 with none of these returns false.
                if (code == 307 || code == 302) {
                    if (Response.header(response, "Expires") == null && response.cacheControl().maxAgeSeconds == -1 && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                        return false;
                    }
                } else if (code != 308 && code != 404 && code != 405) {
                    switch (code) {
                        case 300:
                        case 301:
                            break;
                        default:
                            return false;
                    }
                }
                // A no-store directive on either the response or the request rules out caching.
                if (!response.cacheControl().noStore && !request.cacheControl().noStore) {
                    return true;
                }
                return false;
            }
            if (!response.cacheControl().noStore && !request.cacheControl().noStore) {
                return true;
            }
            return false;
        }
    }
}
