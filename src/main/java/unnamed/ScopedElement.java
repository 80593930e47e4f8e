/*
 * A navigable screen that can be rescoped and can report its parent descriptor.
 */
package unnamed;

public interface ScopedElement extends NavigableScreen {
  ScopedElement withScope(ElementScope scope);

  ScopedElement getParentDescriptor();
}
