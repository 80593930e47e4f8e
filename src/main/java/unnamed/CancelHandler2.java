/*
 * Runs one of two cancellation actions, chosen by the mode fixed at construction: mode 0 calls d()
 * on the target, and any other mode passes the cause to the target's h. h(Object) is the generic
 * entry point; it casts its argument to Throwable and delegates to a. toString labels the result
 * by mode.
 */
package unnamed;

public final class CancelHandler2 extends v50 {
   public final int mode;
   public final Object target;

   public CancelHandler2(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void a(Throwable cause) {
      // Mode 0 ignores the cause. Any other mode forwards it. A target whose type does not match
      // the mode fails with ClassCastException.
      switch (this.mode) {
         case 0:
            ((ub1)this.target).d();
            return;
         default:
            ((c02)this.target).h(cause);
      }
   }

   @Override
   public final Object h(Object cause) {
      switch (this.mode) {
         case 0:
            this.a((Throwable)cause);
            return po6.a;
         default:
            this.a((Throwable)cause);
            return po6.a;
      }
   }

   @Override
   public final String toString() {
      // The label tells the two modes apart, and only the invoke form also appends this handler's
      // own h01.c value after '@'.
      switch (this.mode) {
         case 0:
            StringBuilder disposeBuilder = new StringBuilder();
            disposeBuilder.append("DisposeOnCancel[");
            disposeBuilder.append((ub1)this.target);
            disposeBuilder.append(']');
            return disposeBuilder.toString();
         default:
            StringBuilder invokeBuilder = new StringBuilder();
            invokeBuilder.append("InvokeOnCancel[");
            invokeBuilder.append(h01.b((c02)this.target));
            invokeBuilder.append('@');
            invokeBuilder.append(h01.c(this));
            invokeBuilder.append(']');
            return invokeBuilder.toString();
      }
   }
}
