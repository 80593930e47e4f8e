/*
 * Immutable name and value pair for one header, stored as given.
 */
package unnamed;

public final class HeaderEntry {
    public final String name;
    public final String value;

    public HeaderEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
