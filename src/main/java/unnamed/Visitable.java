/*
 * Contract for accepting a visitor, which is itself typed as Visitable.
 */
package unnamed;

public interface Visitable {

    void accept(Visitable visitor);
}
