package unnamed;

/**
 * A TypeEntry whose second constructor argument is always null. It prints as "{Transient} : "
 * followed by its type.
 */
public final class TransientEntry extends TypeEntry {
    public TransientEntry(SimpleKotlinType type) {
        super(type, null);
    }

    @Override
    public final String toString() {
        return "{Transient} : " + this.getType();
    }
}
