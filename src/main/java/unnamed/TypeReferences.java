/*
 * Holds a visitor whose anonymous subclass keeps MappedModel as its generic type argument at
 * runtime.
 */
package unnamed;

public final class TypeReferences {
    public static final ClassDescriptor2.Visitor<MappedModel> typeToken = new ClassDescriptor2.Visitor<MappedModel>() {
    };
}
