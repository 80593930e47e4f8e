/*
 * Two access levels that callers choose between: read-only or mutable.
 */
package unnamed;

public enum AccessMode {
    READ_ONLY,
    MUTABLE
}
