/*
 * Enumerates two authentication methods, each with a human-readable label.
 */
package unnamed;

public enum AuthMethod {
    SOCIAL_GOOGLE("Social Google"),
    EMAIL_AUTH("Email Auth");

    public final String label;

    AuthMethod(String label) {
        this.label = label;
    }
}
