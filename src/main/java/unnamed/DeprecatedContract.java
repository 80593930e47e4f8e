/*
 * Deprecated interface that adds no members and only joins ContractBase with ContractMarker.
 */
package unnamed;

@Deprecated
public interface DeprecatedContract extends ContractBase, ContractMarker {
}
