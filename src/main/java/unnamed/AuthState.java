/*
 * Lists four authentication states: two steady ones and two transitions between them.
 */
package unnamed;

public enum AuthState {
    REGISTRATION,
    LOGIN,
    TRANSITIONING_TO_LOGIN,
    TRANSITIONING_TO_REGISTRATION;
}
