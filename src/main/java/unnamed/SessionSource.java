/*
 * Extends gn2 with a single method returning an fn2 session.
 */
package unnamed;

public interface SessionSource extends gn2 {
    fn2 getSession();
}
