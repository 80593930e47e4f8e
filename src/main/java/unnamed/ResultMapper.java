/*
 * Resolves descriptor keys or class references into a Result, which is either a Success holding a
 * ResolvedValue or an empty Failure.
 */
package unnamed;

public interface ResultMapper extends Resolver {
   Result resolveFor(DescriptorKey key);

   Result resolveWith(ClassDescriptorRef classRef);

   abstract class Result {
      /**
       * Only a Success yields its value. A Failure or any other subclass yields null, and so does
       * a Success built with null.
       */
      public final ResolvedValue getValue() {
         boolean isSuccess = this instanceof Success;
         ResolvedValue missing = null;
         Success success;
         if (isSuccess) {
            success = (Success)this;
         } else {
            success = null;
         }

         return success != null ? success.value : missing;
      }

      public static final class Success extends Result {
         public final ResolvedValue value;

         public Success(ResolvedValue value) {
            this.value = value;
         }
      }

      public static final class Failure extends Result {
      }
   }
}
