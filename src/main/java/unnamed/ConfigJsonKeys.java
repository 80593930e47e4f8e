/*
 * Five JSON key names bundled, in fixed order, as reader options.
 */
package unnamed;

public final class ConfigJsonKeys {

  public static final JsonTokenReader.Options KEYS = JsonTokenReader.Options.of(
      "nm",
      "p",
      "s",
      "hd",
      "d");

}
