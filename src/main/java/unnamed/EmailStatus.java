/*
 * The three states an email check can report: default, the current email, or an email already
 * registered.
 */
package unnamed;

public enum EmailStatus {
    DEFAULT,
    CURRENT_EMAIL,
    EMAIL_ALREADY_REGISTERED;
}
