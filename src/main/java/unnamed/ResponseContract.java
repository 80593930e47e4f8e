/*
 * Marker interface that adds nothing to StateMarker.
 */
package unnamed;

public interface ResponseContract extends StateMarker {
}
