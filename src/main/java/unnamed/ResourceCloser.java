/*
 * One-argument function that closes the held RequestChannel each time it is invoked and returns
 * Unit.
 */
package unnamed;

public final class ResourceCloser extends Lambda implements Function1 {
   public final RequestChannel resource;

   public ResourceCloser(final RequestChannel var1) {
      super(1);
      this.resource = var1;
   }

   @Override
   public final Object invoke(Object var1) {
      try {
         // The cast only checks the argument's type; a null argument passes and the value is never
         // used.
         Throwable var2 = (Throwable)var1;
         this.resource.close();
         return Unit.INSTANCE;
      } catch (Throwable var3) {
         // Any failure from close, checked or unchecked, reaches the caller of invoke unchanged.
         throw sneakyThrow(var3);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable var0) throws T {
      throw (T)var0;
   }
}
