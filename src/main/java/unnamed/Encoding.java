/*
 * Value type wrapping an encoding name, with equality and hashing based on that name alone.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Encoding) && this.name.equals(((Encoding) other).name);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.startWith("Encoding{name=\"");
        return ClassNameFormatter.appendAndBuild(builder, this.name, "\"}");
    }

    @Override
    public int hashCode() {
        // XORing the name's hash with a constant still gives equal names equal hashes, as equals
        // requires.
        return this.name.hashCode() ^ 1000003;
    }
}
