/*
 * Immutable pair of two strings.
 */
package unnamed;

public final class KeyValuePair {
    public final String value;
    public final String viewContent;

    /**
     * The arguments come as view content first, then value.
     */
    public KeyValuePair(String viewContent, String value) {
        this.viewContent = viewContent;
        this.value = value;
    }
}
