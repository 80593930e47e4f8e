/*
 * Supplies a single shared DescriptorRegistry.Visitor over Descriptor that adds no members.
 */
package unnamed;

public final class DefaultFactory implements DescriptorRegistry.Visitor<Descriptor> {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
