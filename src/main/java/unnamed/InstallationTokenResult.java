/*
 * Immutable value holding a token string with its expiration and creation timestamps, with
 * equality, hashing and text form all built from those three fields.
 */
package unnamed;

public final class InstallationTokenResult extends AbstractInstallationTokenResult {

   public final long tokenCreationTimestamp;
   public final long tokenExpirationTimestamp;
   public final String token;

   public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
      super();
      this.token = token;
      this.tokenExpirationTimestamp = tokenExpirationTimestamp;
      this.tokenCreationTimestamp = tokenCreationTimestamp;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean equal = true;
      if (obj == this) {
         return equal;
      } else {
         if (obj instanceof AbstractInstallationTokenResult) {
            AbstractInstallationTokenResult setting = (AbstractInstallationTokenResult)obj;
            // Compares through the getters of any AbstractInstallationTokenResult, so a matching
            // result from another subclass also counts as equal; token must be non-null here.
            if (token.equals(setting.getToken())
               && tokenExpirationTimestamp == setting.getTokenExpirationTimestamp()
               && tokenCreationTimestamp == setting.getTokenCreationTimestamp()) {
               return equal;
            }
         }
         return false;
      }
   }

   @Override
   public final String getToken() {
      return token;
   }

   @Override
   public final long getTokenCreationTimestamp() {
      return tokenCreationTimestamp;
   }

   @Override
   public final long getTokenExpirationTimestamp() {
      return tokenExpirationTimestamp;
   }

   @Override
   public final int hashCode() {
      int i = token.hashCode();
      long j = tokenExpirationTimestamp;
      long j2 = tokenCreationTimestamp;
      // Each long is folded to an int by xoring its high and low halves, then mixed in with the
      // multiplier 1000003; for example an expiration of (1L << 32) + 5 folds to 5 ^ 1 = 4.
      return ((i ^ 1000003) * 1000003 ^ (int)(j ^ j >>> 32)) * 1000003 ^ (int)(j2 ^ j2 >>> 32);
   }

   @Override
   public final String toString() {
      // Output looks like InstallationTokenResult{token=abc, tokenExpirationTimestamp=10,
      // tokenCreationTimestamp=5}.
      StringBuilder sb = StringBuilderFactory.create("InstallationTokenResult{token=");
      sb.append(token);
      sb.append(", tokenExpirationTimestamp=");
      sb.append(tokenExpirationTimestamp);
      sb.append(", tokenCreationTimestamp=");
      sb.append(tokenCreationTimestamp);
      sb.append("}");
      return sb.toString();
   }
}
