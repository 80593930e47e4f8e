/*
 * Provider that returns a new DefaultService on each get call. SingletonHolder keeps one shared
 * provider.
 */
package unnamed;

public final class DefaultServiceProvider implements Provider2 {
   @Override
   public final Object get() {
      return new DefaultService();
   }

   public static final class SingletonHolder {
      public static final DefaultServiceProvider INSTANCE = new DefaultServiceProvider();
   }
}
