/*
 * Looks up a Mapper3 for a given action string.
 */
package unnamed;

public interface Resolver {
    Mapper3 resolve(String action);
}
