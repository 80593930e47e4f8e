/*
 * A read-only view of an element: its name, index, owner type, and reified and inline flags.
 */
package unnamed;

public interface ElementInfo {
    boolean isReified();

    boolean isInline();

    String getName();

    int getIndex();

    KotlinType getOwner();
}
