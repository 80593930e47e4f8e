/*
 * Singleton declaration container whose lookups fail. The class, constructor, function and
 * property-name lookups all throw ReflectionInternalError through throwUnsupported, while
 * getProperty by index returns null.
 */
package unnamed;

import java.util.Collection;

public final class UnsupportedDeclarationContainer
		extends KDeclarationContainerImpl
{
	@Override
	public final Class<?> getJClass()
	{
		throwUnsupported();
		// Never reached, because throwUnsupported always throws; it only satisfies the required
		// return.
		throw null;
	}

	@Override
	public final Collection<NavigableScreen> getConstructors()
	{
		throwUnsupported();
		throw null;
	}

	@Override
	public final Collection<FunctionDescriptor> getFunctions(Name name)
	{
		throwUnsupported();
		throw null;
	}

	@Override
	public final CallableFunctionDescriptor getProperty(int index)
	{
		return null;
	}

	@Override
	public final Collection<CallableFunctionDescriptor> getProperties(Name name)
	{
		throwUnsupported();
		throw null;
	}

	public final Void throwUnsupported()
	{
		throw new ReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
	}

	public static final UnsupportedDeclarationContainer INSTANCE = new UnsupportedDeclarationContainer();
}
