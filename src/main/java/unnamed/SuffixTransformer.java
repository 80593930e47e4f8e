/*
 * Appends a fixed suffix to each input string, so suffix "_x" turns "a" into "a_x".
 */
package unnamed;

public final class SuffixTransformer extends Transformer3 {
    public final String suffix;

    public SuffixTransformer(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final String transform(String str) {
        // A new string is built on each call; the input string is left unchanged.
        return StringBuilderFactory.create(str).append(suffix).toString();
    }

    @Override
    public final String toString() {
        return ClassNameFormatter.build(StringBuilderFactory.create("[SuffixTransformer('"), suffix, "')]");
    }
}
