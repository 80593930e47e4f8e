package unnamed;

public final class EmptyTextFactory
		extends LambdaImpl
		implements ParamFunction
{

	@Override
	public final Object convert(Object p1)
	{
		// The input must be non-null but is otherwise ignored.
		Intrinsics.checkNotNullParameter((ProfileState) p1, "it");
		// Always a new state built from an empty string.
		return new ProfileState("");
	}

	public static final EmptyTextFactory INSTANCE = new EmptyTextFactory();

	public EmptyTextFactory()
	{
		super(1);
	}

}
