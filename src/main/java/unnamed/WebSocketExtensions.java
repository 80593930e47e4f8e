/*
 * Immutable value of six WebSocket extension settings, with equals, hashCode and toString covering
 * every field. The two window-bit fields are nullable Integers, while the rest are flags. A field
 * added later must go into all three methods and both constructors, or equal values could hash
 * differently.
 */
package unnamed;

public final class WebSocketExtensions {
   public final boolean perMessageDeflate;
   public final Integer clientMaxWindowBits;
   public final boolean clientNoContextTakeover;
   public final Integer serverMaxWindowBits;
   public final boolean serverNoContextTakeover;
   public final boolean unknownValues;

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("WebSocketExtensions(perMessageDeflate=");
      builder.append(this.perMessageDeflate).append(", ");
      builder.append("clientMaxWindowBits=").append(this.clientMaxWindowBits).append(", ");
      builder.append("clientNoContextTakeover=").append(this.clientNoContextTakeover).append(", ");
      builder.append("serverMaxWindowBits=").append(this.serverMaxWindowBits).append(", ");
      builder.append("serverNoContextTakeover=").append(this.serverNoContextTakeover).append(", ");
      builder.append("unknownValues=").append(this.unknownValues).append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Booleans count as 1 or 0 and a null window-bit value as 0, and each field is folded in by
      // multiplying by 31. The defaults give 0, and perMessageDeflate alone set to true gives 31^5
      // = 28629151.
      int result = this.perMessageDeflate ? 1 : 0;
      result = result * 31 + (this.clientMaxWindowBits != null ? this.clientMaxWindowBits.hashCode() : 0);
      result = result * 31 + (this.clientNoContextTakeover ? 1 : 0);
      result = result * 31 + (this.serverMaxWindowBits != null ? this.serverMaxWindowBits.hashCode() : 0);
      result = result * 31 + (this.serverNoContextTakeover ? 1 : 0);
      return result * 31 + (this.unknownValues ? 1 : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WebSocketExtensions)) {
         return false;
      } else {
         WebSocketExtensions extensions = (WebSocketExtensions)other;
         // Fields are compared in declaration order, and the first difference returns false. The
         // Integer fields go through Checks.areEqual rather than ==.
         if (this.perMessageDeflate != extensions.perMessageDeflate) {
            return false;
         } else if (!Checks.areEqual(this.clientMaxWindowBits, extensions.clientMaxWindowBits)) {
            return false;
         } else if (this.clientNoContextTakeover != extensions.clientNoContextTakeover) {
            return false;
         } else if (!Checks.areEqual(this.serverMaxWindowBits, extensions.serverMaxWindowBits)) {
            return false;
         } else {
            return this.serverNoContextTakeover != extensions.serverNoContextTakeover ? false : this.unknownValues == extensions.unknownValues;
         }
      }
   }

   public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
      this.perMessageDeflate = perMessageDeflate;
      this.clientMaxWindowBits = clientMaxWindowBits;
      this.clientNoContextTakeover = clientNoContextTakeover;
      this.serverMaxWindowBits = serverMaxWindowBits;
      this.serverNoContextTakeover = serverNoContextTakeover;
      this.unknownValues = unknownValues;
   }

   /**
    * Same as passing false, null, false, null, false, false to the full constructor.
    */
   public WebSocketExtensions() {
      this.perMessageDeflate = false;
      this.clientMaxWindowBits = null;
      this.clientNoContextTakeover = false;
      this.serverMaxWindowBits = null;
      this.serverNoContextTakeover = false;
      this.unknownValues = false;
   }
}
