/*
 * Creates a new asset item view holder on every create() call.
 */
package unnamed;

public final class DefaultFactory2 implements TradingAssetProviderFactory {
   @Override
   public final ListItemViewHolder create() {
      return new AssetItemViewHolder();
   }
}
