/*
 * Shared failure listener that formats the exception into a message about active asset packs
 * failing to sync, then calls AssetPackLogger.logger.b with 5, that message and no extra
 * arguments.
 */
package unnamed;

public final class SyncFailureListener implements o34 {
   public static final SyncFailureListener INSTANCE = new SyncFailureListener();

   @Override
   public final void onFailure(Exception var1) {
      String var3 = String.format("Could not sync active asset packs. %s", var1);
      Object[] var4 = new Object[0];
      AssetPackLogger.logger.b(5, var3, var4);
   }
}
