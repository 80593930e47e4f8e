/*
 * Holds an Android Context, rejecting null at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ContextHolder2 {
   public final Context context;

   public ContextHolder2(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }
}
