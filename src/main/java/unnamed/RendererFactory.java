/*
 * Contract for building a Handler3 for one property, given a SerializerProvider.
 */
package unnamed;

public interface RendererFactory
{
	Handler3<?> createRenderer(final SerializerProvider provider, final PropertyInfo property);
}
