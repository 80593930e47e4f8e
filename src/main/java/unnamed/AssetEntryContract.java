/*
 * Marker interface that adds no members to the StatefulView2 contract.
 */
package unnamed;

public interface AssetEntryContract extends StatefulView2 {}
