/*
 * Value type for a protocol name with major and minor version numbers, with shared constants for
 * common versions. equals and hashCode both use all three fields, so two instances built from the
 * same values are interchangeable in sets and maps. toString prints name/major.minor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HttpProtocolVersion {
    public final String protocolName;
    public final int major;
    public final int minor;
    public static final CompanionObject Companion = new CompanionObject();
    public static final HttpProtocolVersion HTTP_2_0 = new HttpProtocolVersion("HTTP", 2, 0);
    public static final HttpProtocolVersion HTTP_1_1 = new HttpProtocolVersion("HTTP", 1, 1);
    public static final HttpProtocolVersion HTTP_1_0 = new HttpProtocolVersion("HTTP", 1, 0);
    public static final HttpProtocolVersion SPDY_3 = new HttpProtocolVersion("SPDY", 3, 0);
    public static final HttpProtocolVersion QUIC = new HttpProtocolVersion("QUIC", 1, 0);

    public HttpProtocolVersion(String str, int i, int i2) {
        this.protocolName = str;
        this.major = i;
        this.minor = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpProtocolVersion)) {
            return false;
        }
        HttpProtocolVersion httpProtocolVersion = (HttpProtocolVersion) obj;
        // areEqual compares the two names for equality rather than identity.
        if (!Intrinsics.areEqual(this.protocolName, httpProtocolVersion.protocolName)) {
            return false;
        }
        if (this.major != httpProtocolVersion.major) {
            return false;
        }
        return this.minor == httpProtocolVersion.minor;
    }

    @Override
    public final int hashCode() {
        // Worked example: for QUIC 1.0 the result is (hash("QUIC") * 31 + 1) * 31 + 0, so swapping
        // major and minor changes the hash.
        return (((this.protocolName.hashCode() * 31) + this.major) * 31) + this.minor;
    }

    @Override
    public final String toString() {
        // The left operand is a String, so '/' and '.' are appended as text rather than added as
        // numbers. For example, SPDY_3 prints as SPDY/3.0.
        return this.protocolName + '/' + this.major + '.' + this.minor;
    }

    public static final class CompanionObject {
    }
}
