package unnamed;

/**
 * A provider that creates a new instance on every call.
 */
public final class FreshInstanceProvider implements Provider2 {
   @Override
   public final Object get() {
      return new FreshInstance();
   }

   public static final class InstanceHolder {
      /**
       * Shared provider instance; each get() still returns a new object.
       */
      public static final FreshInstanceProvider INSTANCE = new FreshInstanceProvider();
   }
}
