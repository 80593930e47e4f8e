/*
 * Singleton one-argument function that checks its ProfileState argument is non-null, ignores it
 * and returns a new ProfileState built from the empty string.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyTextFactory
		extends Lambda
		implements Function1
{

	@Override
	public final Object invoke(Object p1)
	{
		Intrinsics.checkNotNullParameter((ProfileState) p1, "it");
		return new ProfileState("");
	}

	public static final EmptyTextFactory INSTANCE = new EmptyTextFactory();

	public EmptyTextFactory()
	{
		// Arity 1 matches the single argument of invoke.
		super(1);
	}

}
