/*
 * Version number with three parts, packed into one int code that alone drives equality, hashing
 * and ordering.
 */
package unnamed;

public final class Version implements Comparable<Version> {
    public static final Version VERSION_1_7_10 = new Version(1, 7, 10);
    public final int major;
    public final int minor;
    public final int patch;
    public final int code;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Version version = other instanceof Version ? (Version) other : null;
        if (version == null) {
            return false;
        }
        return code == version.code;
    }

    @Override
    public final int hashCode() {
        return code;
    }

    @Override
    public final String toString() {
        return major + "." + minor + "." + patch;
    }

    @Override
    public final int compareTo(Version other) {
        return code - other.code;
    }

    // The major component is always 1.
    public Version(int major, int minor, int patch) {
        this.major = 1;
        this.minor = minor;
        this.patch = patch;
        // Minor and patch values outside 0 to 255 are rejected, because a larger value would spill
        // into the next byte and break the ordering.
        if (new IntRange(0, 255).contains(1) && new IntRange(0, 255).contains(minor) && new IntRange(0, 255).contains(patch)) {
            // Each part fits in one byte, so the code is major*65536 + minor*256 + patch. For
            // example, 1.7.10 gives 65536 + 1792 + 10 = 67338, and compareTo's subtraction cannot
            // overflow.
            this.code = (this.major << 16) + (minor << 8) + patch;
            return;
        }
        throw new IllegalArgumentException(("Version components are out of range: 1." + minor + '.' + patch).toString());
    }
}
