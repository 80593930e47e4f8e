/*
 * Supplies an asset as an InputStream: loadData opens the asset path through the AssetManager, and
 * closeData closes the stream that loadData returned.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamFetcher extends AssetFetcher {
   @Override
   public final Class<InputStream> getDataClass() {
      return InputStream.class;
   }

   public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
      super(assetManager, assetPath);
   }

   @Override
   public final Object loadData(AssetManager assetManager, String assetPath) throws IOException {
      return assetManager.open(assetPath);
   }

   /**
    * data must be the InputStream from loadData; anything else fails the cast.
    */
   @Override
   public final void closeData(Object data) throws IOException {
      ((InputStream)data).close();
   }
}
