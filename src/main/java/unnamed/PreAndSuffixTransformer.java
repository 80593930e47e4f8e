package unnamed;

/**
 * Transforms the input value by adding a prefix and suffix, e.g. with the prefix
 * "[" and the suffix "]" a value of 'foo' becomes "[foo]".
 */
public final class PreAndSuffixTransformer extends ValueTransformer {
  public final String prefix;
  public final String suffix;

  public PreAndSuffixTransformer(String prefix, String suffix) {
    this.prefix = prefix;
    this.suffix = suffix;
  }

  @Override
  public final String transform(String input) {
    // A null prefix, input or suffix appears as the text "null", e.g. null input with "[" and "]"
    // gives "[null]".
    return prefix + input + suffix;
  }

  /**
   * Returns the following: <code>[PreAndSuffixTransformer('prefix','suffix')]</code>.
   */
  @Override
  public final String toString() {
    return "[PreAndSuffixTransformer('" + prefix + "','" + suffix + "')]";
  }
}
