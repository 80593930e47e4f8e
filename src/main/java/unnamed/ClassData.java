/*
 * Immutable value holder for a name resolver, class proto, metadata version and source element,
 * each rejected if null at construction. Equality, hashing and the string form all cover the same
 * four fields, so a field added to one of them must be added to the other two.
 */
package unnamed;

public final class ClassData {
    public final ChatsMessage classProto;
    public final NameResolver nameResolver;
    public final BinaryVersion metadataVersion;
    public final SourceElement sourceElement;

    public ClassData(NameResolver nameResolver, ChatsMessage classProto, BinaryVersion metadataVersion, SourceElement sourceElement) {
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(classProto, "classProto");
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        Intrinsics.checkNotNullParameter(sourceElement, "sourceElement");
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    public final String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("ClassData(nameResolver=");
        builder.append(this.nameResolver);
        builder.append(", classProto=");
        builder.append(this.classProto);
        builder.append(", metadataVersion=");
        builder.append(this.metadataVersion);
        builder.append(", sourceElement=");
        builder.append(this.sourceElement);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassData)) {
            return false;
        }
        ClassData classData = (ClassData) obj;
        // Intrinsics.areEqual falls back to each field's own equals, so two instances are equal
        // exactly when all four parts are pairwise equal.
        if (!Intrinsics.areEqual(this.nameResolver, classData.nameResolver)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classProto, classData.classProto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadataVersion, classData.metadataVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceElement, classData.sourceElement)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Multiply-by-31 combine in the order nameResolver, classProto, metadataVersion,
        // sourceElement: with hashes 1, 2, 3, 4 it gives ((1*31+2)*31+3)*31+4 = 31810. No null
        // guard is needed because the constructor rejects nulls.
        return this.sourceElement.hashCode() + ((this.metadataVersion.hashCode() + ((this.classProto.hashCode() + (this.nameResolver.hashCode() * 31)) * 31)) * 31);
    }
}
