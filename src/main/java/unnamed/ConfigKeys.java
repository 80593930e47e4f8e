/*
 * Pre-built JSON reader options for the keys nm, c, o, tr, hd.
 */
package unnamed;

public final class ConfigKeys {
   public static final JsonTokenReader.Options keys = JsonTokenReader.Options.of("nm", "c", "o", "tr", "hd");
}
