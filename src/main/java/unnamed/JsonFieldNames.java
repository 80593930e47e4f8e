/*
 * Prebuilt JsonReader name options for the keys nm, hd and it, in that order.
 */
package unnamed;

public final class JsonFieldNames {

    public static final JsonReader.Options OPTIONS = JsonReader.Options.of(new String[]{"nm", "hd", "it"});
}
