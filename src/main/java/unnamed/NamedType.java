/*
 * Pairs a Class with an optional name, storing an empty name as null. Equality and the hash depend
 * only on the class, so two instances with the same class but different names are equal. The hash
 * is the String hash of the class name, computed once at construction.
 */
package unnamed;

import java.io.Serializable;

public final class NamedType implements Serializable
{
	public String name;
	public final int typeHash;
	public final Class<?> type;
	
	public NamedType(final Class<?> type, final String name) {
		this.type = type;
		this.typeHash = type.getName().hashCode();
		String name2 = name;
		// Both null and "" become null, so hasName is false for either.
		if (name == null || (name2 = name).length() == 0) {
			name2 = null;
		}
		this.name = name2;
	}
	
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (o.getClass() != NamedType.class) {
			return false;
		}
		final NamedType obj = (NamedType)o;
		// Classes are compared by reference, and the name is ignored.
		return this.type == obj.type;
	}
	
	@Override
	public int hashCode() {
		return this.typeHash;
	}
	
	public boolean hasName() {
		return this.name != null;
	}
	
	@Override
	public String toString() {
		final StringBuilder append = StringBuilderKt.create("[NamedType, class ");
		ClassNameFormatter.appendClassName(this.type, append, ", name: ");
		String string;
		// A null name prints as null without quotes; a name such as id prints as 'id'.
		if (this.name == null) {
			string = "null";
		}
		else {
			string = ClassNameFormatter.build(StringBuilderKt.create("'"), this.name, "'");
		}
		return ClassNameFormatter.build(append, string, "]");
	}
}
