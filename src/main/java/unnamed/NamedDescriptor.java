/*
 * A descriptor with a name, a parent and an original, which dispatches to visitors through accept
 * with extra data.
 */
package unnamed;

public interface NamedDescriptor extends ConfigProvider {

    <R, D> R accept(ElementVisitor<R, D> visitor, D data);

    NamedDescriptor getOriginal();

    NamedDescriptor getParentDescriptor();

    Name getName();
}
