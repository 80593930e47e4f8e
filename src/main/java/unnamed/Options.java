/*
 * Holds a map from Option keys to values and feeds its entries into a MessageDigest. It compares
 * equal by map content, and lookups fall back to each option's default.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements DigestUpdatable {
    public final HashCachingArrayMap values = new HashCachingArrayMap<>();

    @Override // unnamed.DigestUpdatable
    public final void updateDigest(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            IndexedArrayMap map = this.values;
            if (i >= map.size) {
                return;
            }
            Option option = (Option) map.keyAt(i);
            Object value = this.values.valueAt(i);
            Option.KeyUpdater updater = option.keyUpdater;
            // Each key is encoded as UTF-8 once and cached on its Option. Its updater then mixes
            // the key and value into the digest, in map index order.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(DigestUpdatable.UTF8_CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
            i++;
        }
    }

    public final <T> T get(Option<T> option) {
        T t;
        // containsKey is checked first, so a key stored with a null value yields null rather than
        // the default.
        if (this.values.containsKey(option)) {
            t = (T) this.values.getOrDefault(option, null);
        } else {
            t = option.defaultValue;
        }
        return t;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.of("Options{values=");
        sb.append(this.values);
        sb.append('}');
        return sb.toString();
    }

    public final void putAll(Options options) {
        this.values.putAll(options.values);
    }
}
