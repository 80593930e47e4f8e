/*
 * Identifies a class by package name and short name, plus parent and relative names that the one
 * constructor here sets to null. toString turns the package's dots into slashes, adds a slash,
 * then the parent name and a dot if present, then the short name: package a.b with short name C
 * gives a/b/C. equals and hashCode both cover all four fields, so equal identifiers hash alike.
 */
package unnamed;

public final class ClassIdentifier {

    public final FqName packageFqName;
    public final FqName parentName;
    public final Name shortName;
    public final FqName relativeFqName;

    /**
     * Создаёт объект `ClassIdentifier`.
     *
     * @param packageFqName полное имя пакета.
     * @param shortName короткое имя.
     */
    public ClassIdentifier(FqName packageFqName, Name shortName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageName");
        this.packageFqName = packageFqName;
        this.parentName = null;
        this.shortName = shortName;
        this.relativeFqName = null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        String packageName = this.packageFqName.asString();
        Intrinsics.checkNotNullExpressionValue(packageName, "packageName.asString()");
        builder.append(StringUtils2.replace(packageName, '.', '/'));
        builder.append("/");
        FqName parent = this.parentName;
        if (parent != null) {
            builder.append(parent);
            builder.append(".");
        }

        builder.append(this.shortName);
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        } else if (!(p0 instanceof ClassIdentifier)) {
            return false;
        } else {
            ClassIdentifier other = (ClassIdentifier)p0;
            if (!Intrinsics.areEqual(this.packageFqName, other.packageFqName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentName, other.parentName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shortName, other.shortName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.relativeFqName, other.relativeFqName);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.packageFqName.hashCode();
        // Combines the fields in declaration order with multiplier 31; a nullable field adds 0
        // when null.
        result = result * 31 + (this.parentName == null ? 0 : this.parentName.hashCode());
        result = 31 * result + this.shortName.hashCode();
        result = 31 * result + (this.relativeFqName == null ? 0 : this.relativeFqName.hashCode());
        return result;
    }

    static {
        // The result is discarded; the call runs once, when the class is initialised.
        FqName.fromName(NameConstants.SPECIAL_NAME);
    }
}
