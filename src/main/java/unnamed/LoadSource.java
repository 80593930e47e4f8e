/*
 * The four places a loaded item can come from, from cache to network.
 */
package unnamed;

public enum LoadSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
