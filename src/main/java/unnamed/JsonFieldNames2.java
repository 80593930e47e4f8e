/*
 * Holds the field names nm, r and hd as reader options, in that order.
 */
package unnamed;

public final class JsonFieldNames2 {
    public static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("nm", "r", "hd");
}
