/*
 * Function1 from P to R under another name, adding no members.
 */
package unnamed;

public interface ValueMapper<P, R>
        extends Function1<P, R> {}
