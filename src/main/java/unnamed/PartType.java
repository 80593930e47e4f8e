/*
 * Fixed set of six part kinds, from MAIN_INFO to LOGOUT.
 */
package unnamed;

public enum PartType {
    MAIN_INFO,
    MAIN_INFO_OLD,
    RATING,
    BALANCE,
    SETTINGS,
    LOGOUT
}
