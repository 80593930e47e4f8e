/*
 * Singleton holding a fixed list of four HTTP header names: Content-Length, Content-Type,
 * Transfer-Encoding and Upgrade.
 */
package unnamed;

import java.util.List;

public final class HeaderBlocklist {
   public static final HeaderBlocklist INSTANCE = new HeaderBlocklist();
   public static final List<String> blockedHeaders;

   static {
      blockedHeaders = cm.w(new String[]{"Content-Length", "Content-Type", "Transfer-Encoding", "Upgrade"});
   }
}
