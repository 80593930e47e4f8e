/*
 * Maps collection classes between qualified names, read-only built-ins and mutable built-ins,
 * using JavaClassMap's lookup tables. mapToBuiltInClass resolves a name to a class reference and
 * then looks that reference up in the given built-ins. It returns null when the name has no
 * mapping. mapToMutable and isMutable key their tables by the descriptor's unsafe name.
 */
package unnamed;

public class CollectionClassMapper {
    public static final CollectionClassMapper INSTANCE = new CollectionClassMapper();

    public static ClassDescriptor3 mapToBuiltInClass(CollectionClassMapper mapper, QualifiedName fqName, TypeUtils builtIns) {
        NullChecks.checkParameter(builtIns, "builtIns");
        ClassDescriptorRef classId = JavaClassMap.INSTANCE.mapToClassRef(fqName);
        if (classId != null) {
            return builtIns.classByName(classId.asQualifiedName());
        }
        return null;
    }

    public ClassDescriptor3 mapToMutable(ClassDescriptor3 readOnly) {
        UnsafeQualifiedName name = DescriptorNames.unsafeNameOf(readOnly);
        JavaClassMap classMap = JavaClassMap.INSTANCE;

        QualifiedName fqName = JavaClassMap.readOnlyToMutable.get(name);

        if (fqName == null) {
            // Only read-only collection names are keys of this table, so any other descriptor ends
            // up here.
            throw new IllegalArgumentException("Given class " + readOnly + " is not a read-only collection");
        }

        // The mutable class is fetched from the same built-ins that own the read-only descriptor.
        return DescriptorBuiltIns.builtInsOf(readOnly).classByName(fqName);
    }

    public boolean isMutable(ClassDescriptor3 mutable) {
        NullChecks.checkParameter(mutable, "mutable");
        JavaClassMap classMap = JavaClassMap.INSTANCE;
        // This is true only for names registered as mutable collections, e.g. a read-only
        // descriptor returns false.
        return JavaClassMap.mutableToReadOnly.containsKey(DescriptorNames.unsafeNameOf(mutable));
    }

    public void unsupportedArc(ShadowPathBuilder builder, float x, float y) {
        throw null;
    }
}
