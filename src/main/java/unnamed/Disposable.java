/*
 * Declares a single dispose action, with NoOp as a shared implementation that does nothing.
 */
package unnamed;

public interface Disposable {
   void dispose();

   public final class NoOp implements Disposable {
      public static final NoOp instance = new NoOp();

      @Override
      public final void dispose() {
      }
   }
}
