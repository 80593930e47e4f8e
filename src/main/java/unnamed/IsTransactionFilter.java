/*
 * Predicate over descriptors. It is true only for a CallableFunction whose
 * DurationConversions.toTransaction result is in TransactionTypes.ENTRIES; everything else gives
 * false.
 */
package unnamed;

public final class IsTransactionFilter extends BaseLambda implements SingleArgFunction {
   public static final IsTransactionFilter INSTANCE = new IsTransactionFilter();

   public IsTransactionFilter() {
      // Arity 1 for the single descriptor argument.
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Descriptor it = (Descriptor)value;
      Checks.checkNotNullParameter(it, "it");
      boolean matches = false;
      if (it instanceof CallableFunction) {
         BuiltinMethodFilter filter = BuiltinMethodFilter.INSTANCE;
         if (CollectionUtils.contains(TransactionTypes.ENTRIES, DurationConversions.toTransaction(it))) {
            matches = true;
         }
      }

      return matches;
   }
}
