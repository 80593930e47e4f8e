/*
 * Descriptor that also exposes a start state, an end state and a page configuration.
 */
package unnamed;

public interface PagedStateSource
extends BaseDescriptor {
    public BuiltInStringType getEndState();

    public BuiltInStringType getStartState();

    public PageConfig getPageConfig();
}
