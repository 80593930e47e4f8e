/*
 * Prepares four JSON field names once as reusable reader options.
 */
package unnamed;

public final class FontKeys {

  public static final JsonReader.Options KEYS =
      JsonReader.Options.of(
          "fFamily",
          "fName",
          "fStyle",
          "ascent");
}
