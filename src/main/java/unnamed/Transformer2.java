/*
 * Named node that maps one Item to another Item.
 */
package unnamed;

public interface Transformer2 extends NamedNode {
	Item transform(Item item);
}
