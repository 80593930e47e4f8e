/*
 * Immutable value pairing a library name with a version string, both required to be non-null at
 * construction. Equality compares against any LibraryIdentity through its getters, so an instance
 * of another implementation with the same name and version is equal. hashCode combines both
 * strings, and toString prints both fields.
 */
package unnamed;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryIdentity {
    public final String libraryName;
    public final String version;

    /**
     * The name is checked first, so a call with both arguments null reports the missing library
     * name.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public final boolean equals(Object other) {
        boolean sameLibrary;
        if (other == this) {
            return true;
        }
        // Any LibraryIdentity is accepted, not only this class, and its fields are read through
        // the getters.
        if (other instanceof LibraryIdentity) {
            LibraryIdentity otherIdentity = (LibraryIdentity) other;
            if (libraryName.equals(otherIdentity.getLibraryName())) {
                if (version.equals(otherIdentity.getVersion())) {
                    sameLibrary = true;
                    return sameLibrary;
                }
            }
            sameLibrary = false;
            return sameLibrary;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The name hash is XORed with 1000003, multiplied by 1000003 and XORed with the version
        // hash, so equal name and version always give equal results here.
        return ((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
    }

    @Override
    public final String toString() {
        String str = libraryName;
        String str2 = version;
        // Produces, for example, LibraryVersion{libraryName=a, version=b} for name a and version
        // b.
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(str);
        sb.append(", version=");
        sb.append(str2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    @Nonnull
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    @Nonnull
    public final String getVersion() {
        return version;
    }
}
