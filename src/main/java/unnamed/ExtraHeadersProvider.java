/*
 * Builds a header value from entries fixed at construction, plus whatever entries a shared holder
 * contains at the moment the value is requested.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ExtraHeadersProvider implements HeaderSource {

    public final String baseValue;
    public final HeaderHolder holder;

    public ExtraHeadersProvider(Set<HeaderEntry> headers, HeaderHolder holder) {
        baseValue = joinEntries(headers);
        this.holder = holder;
    }

    /**
     * Writes each entry as key/value with single spaces between entries, so entries a→1 and b→2
     * give "a/1 b/2".
     */
    public static String joinEntries(Set<HeaderEntry> headers) {
        StringBuilder header = new StringBuilder();
        Iterator<HeaderEntry> iterator = headers.iterator();
        while (iterator.hasNext()) {
            HeaderEntry entry = iterator.next();
            header.append(entry.getKey());
            header.append('/');
            header.append(entry.getValue());
            if (iterator.hasNext()) {
                header.append(' ');
            }
        }

        return header.toString();
    }

    @Override
    public final String getHeaderValue() {
        final Set additionalHeaders;
        HeaderHolder holder = this.holder;
        synchronized ((Set) holder.headers) {
            additionalHeaders = Collections.unmodifiableSet((Set) holder.headers);
        }

        // The unmodifiable set is a live view, so this test reads the holder's current contents.
        // When it is empty, the fixed part comes back with no trailing space.
        if (additionalHeaders.isEmpty()) {
            return baseValue;
        }
        final Set currentHeaders;
        HeaderHolder currentHolder = this.holder;
        // Copies under the holder's lock so that joining walks a private copy, not the shared set.
        synchronized ((Set) currentHolder.headers) {
            currentHeaders = new LinkedHashSet((Set) currentHolder.headers);
        }
        return baseValue + ' ' + joinEntries(currentHeaders);
    }

}
