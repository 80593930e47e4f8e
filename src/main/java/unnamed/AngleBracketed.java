/*
 * Wraps a string value so that toString renders it between angle brackets, for example "abc" as
 * "<abc>".
 */
package unnamed;

public final class AngleBracketed {
    public final String value;

    public AngleBracketed(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return StringFormatter.finish(StringBuilderUtils.appendChar('<'), value, '>');
    }
}
