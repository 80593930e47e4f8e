/*
 * Holds one shared JsonTokenReader.Names built from five short keys.
 */
package unnamed;

public final class JsonKeys2 {
    public static final JsonTokenReader.Names KEYS;
    static {
        KEYS = JsonTokenReader.Names.of("nm", "p", "s", "r", "hd");
    }
}
