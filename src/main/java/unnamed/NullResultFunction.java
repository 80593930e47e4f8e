/*
 * One-argument function whose invoke throws on a null receiver and otherwise always returns null;
 * a single INSTANCE is shared.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NullResultFunction extends Lambda implements Function1 {
  public static final NullResultFunction INSTANCE = new NullResultFunction();

  @Override
  public final Object invoke(Object receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$this$null");
    return null;
  }

  public NullResultFunction() {
    super(1);
  }
}
