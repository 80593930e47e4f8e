/*
 * A composite cache key made of a source key and a signature. Digest, equality and hash code all
 * use both parts, always source key first.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements DigestUpdatable {
    public final DigestUpdatable sourceKey;
    public final DigestUpdatable signature;

    public DataCacheKey(DigestUpdatable sourceDigestUpdatable, DigestUpdatable signatureDigestUpdatable) {
        this.sourceKey = sourceDigestUpdatable;
        this.signature = signatureDigestUpdatable;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Order matters: feeding the signature first would give different digest bytes, so keys
        // built the other way would not match.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            // Equal only when both parts are equal; any object that is not a DataCacheKey is
            // unequal.
            if (this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a source hash of 1 and a signature hash of 2 give 1 * 31 + 2 = 33.
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
