/*
 * Builds two fixed key sets for JsonReader.Options once, at class load: one single key and four
 * field keys.
 */
package unnamed;

public final class JsonKeys {
    public static final JsonReader.Options NAME_KEY;
    public static final JsonReader.Options FIELDS_KEYS;

    static {
        NAME_KEY = JsonReader.Options.of("a");
        FIELDS_KEYS = JsonReader.Options.of(new String[]{"fc", "sc", "sw", "t"});
    }
}
