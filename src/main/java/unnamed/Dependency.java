/*
 * Value type that describes one dependency of a component: the interface it depends on, its kind,
 * and how it is supplied. Equality and hashing use all three fields, with the interfaces compared
 * by identity, so instances can act as map or set keys. toString spells out both codes as words.
 */
package unnamed;

public final class Dependency {

	public final Class<?> anInterface;
	/**
	 * 1 means required and 0 optional; toString reports any other value as a set, while isSet
	 * checks for exactly 2.
	 */
	public final int type;
	/**
	 * 0 means direct, 1 provider and 2 deferred; toString throws AssertionError on any other
	 * value.
	 */
	public final int injection;

	/**
	 * @param anInterface  A class interface that other classes depend on.
	 * @param type       Whether this dependency is required, optional or a set
	 * @param injection How should the dependency be provided
	 */
	public Dependency(Class<?> anInterface, int type, int injection) {
		this.anInterface = anInterface;
		this.type = type;
		this.injection = injection;
	}


	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof Dependency)) {
			return false;
		} else {
			Dependency other = (Dependency)obj;
			// == on Class objects compares identity, which matches the identity-based hashCode of
			// a Class.
			return this.anInterface == other.anInterface && this.type == other.type && this.injection == other.injection;
		}
	}


	@Override
	public final int hashCode() {
		// Mixes each field in turn by xor and multiplication by 1000003; a null anInterface throws
		// NullPointerException here.
		int interfaceHash = (this.anInterface.hashCode() ^ 1000003) * 1000003;
		int type = this.type;
		return (interfaceHash ^ type) * 1000003 ^ this.injection;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("Dependency{anInterface=").append(this.anInterface).append(", type=");
		String typeName;
		if (this.type == 1) {
			typeName = "required";
		} else if (this.type == 0) {
			typeName = "optional";
		} else {
			typeName = "set";
		}

		StringBuilder withType = builder.append(typeName).append(", injection=");
		String injectionName;
		switch(this.injection) {
			case 0:
				injectionName = "direct";
				break;
			case 1:
				injectionName = "provider";
				break;
			case 2:
				injectionName = "deferred";
				break;
			default:
				throw new AssertionError(Strings.concat("Unsupported injection: ", this.injection));
		}

		return StringBuilders.finish(withType, injectionName, "}");
	}


	public final boolean isSet() {
		return this.type == 2;
	}
}
