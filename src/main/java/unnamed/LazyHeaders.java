/*
 * Holds header names mapped to lists of value factories and turns them into a map of comma-joined
 * strings. getHeaders builds that map on the first call and caches it in a volatile field, with
 * double-checked locking so concurrent first callers build it once. Equality, hashing and toString
 * use only the factory map, never the cache. DefaultHeadersHolder builds a shared default map
 * holding at most a User-Agent entry taken from the http.agent system property.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements HeadersProvider {
    public final Map<String, List<HeaderFactory>> headers;

    public volatile Map<String, String> headersCache;

    public LazyHeaders(Map<String, List<HeaderFactory>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        // The unlocked check skips locking once the cache exists; the second check inside the lock
        // stops a thread that waited from building it again, and volatile makes the map one thread
        // built visible to the others.
        if (headersCache == null) {
            synchronized (LazyHeaders.this) {
                if (headersCache == null) {
                    headersCache = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }

        return headersCache;
    }

    /**
     * Null or empty factory values are skipped, so factories giving "a", "" and "b" join to "a,b";
     * a name whose factories all give empty values is left out of the result.
     */
    public Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<>();

        for (Map.Entry<String, List<HeaderFactory>> headerEntry : this.headers.entrySet()) {
            List<HeaderFactory> factories = headerEntry.getValue();
            StringBuilder builder = new StringBuilder();

            for (int i = 0, size = factories.size(); i < size; i++) {
                HeaderFactory factory = factories.get(i);
                String value = factory.getValue();

                if (TextUtils.isEmpty(value)) {
                    continue;
                }

                builder.append(value);
                if (i != factories.size() - 1) {
                    builder.append(',');
                }
            }

            String value = builder.toString();
            if (!TextUtils.isEmpty(value)) {
                headers.put(headerEntry.getKey(), value);
            }
        }

        return headers;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public String toString() {
        return "LazyHeaders{" + "headers=" + headers + '}';
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    public static final class DefaultHeadersHolder {
        public static final Map<String, List<HeaderFactory>> defaultHeaders;

        /**
         * Each holder starts from the shared default map, which is built once when the class
         * initializes.
         */
        public Map<String, List<HeaderFactory>> headers = defaultHeaders;

        static {
            String defaultUserAgent;

            // The property may be unset; isEmpty treats null as empty, so in that case no
            // User-Agent entry is added.
            String userAgentSystemProperty = System.getProperty("http.agent");

            if (!TextUtils.isEmpty(userAgentSystemProperty)) {
                int length = userAgentSystemProperty.length();
                StringBuilder stringBuilder = new StringBuilder(userAgentSystemProperty.length());

                // Control and non-ASCII characters are replaced with '?'.
                for (int i = 0; i < length; i++) {
                    char c = userAgentSystemProperty.charAt(i);

                    // Tab is the only control character kept; every character from space up to but
                    // not including 0x7f passes unchanged, so a value containing é gets a ? in its
                    // place.
                    if ((c > 0x1f || c == '\t') && c < 0x7f) {
                        stringBuilder.append(c);
                    } else {
                        stringBuilder.append('?');
                    }
                }

                defaultUserAgent = stringBuilder.toString();
            } else {
                defaultUserAgent = userAgentSystemProperty;
            }

            Map<String, List<HeaderFactory>> defaultHeadersMap = new HashMap<>(2);
            if (!TextUtils.isEmpty(defaultUserAgent)) {
                defaultHeadersMap.put("User-Agent", Collections.<HeaderFactory>singletonList(new StringHeaderFactory(defaultUserAgent)));
            }

            defaultHeaders = Collections.unmodifiableMap(defaultHeadersMap);
        }
    }

    public static final class StringHeaderFactory implements HeaderFactory {
        public final String value;

        /**
         * Returned unchanged by every getValue call; equals and hashCode call methods on it, so
         * they throw if it is null.
         */
        public StringHeaderFactory(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof StringHeaderFactory) {
                StringHeaderFactory other = (StringHeaderFactory) o;
                return value.equals(other.value);
            }
            return false;
        }

        @Override
        public String toString() {
            return "StringHeaderFactory{" + "value='" + value + '\'' + '}';
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }
}
