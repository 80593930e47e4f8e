/*
 * Narrows FunctionDescriptor so that newCopyBuilder is typed to build RouterAware copies.
 */
package unnamed;

public interface RouterAware extends FunctionDescriptor
{
	@Override
	FunctionDescriptor.CopyBuilder<? extends RouterAware> newCopyBuilder();
}
