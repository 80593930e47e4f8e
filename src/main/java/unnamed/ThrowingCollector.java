/*
 * Flow collector whose emit always throws a NullPointerException.
 */
package unnamed;

public final class ThrowingCollector implements FlowCollector<Object> {
   @Override
   public final Object emit(Object value, Continuation<? super Unit> continuation) {
      throw null;
   }
}
