/*
 * A gn2 that also exposes a Session through getSession.
 */
package unnamed;

public interface SessionHolder extends gn2 {
    Session getSession();
}
