/*
 * Interface extending jk6 without declaring any members of its own.
 */
package unnamed;

public interface ValueHandler extends jk6 {
}
