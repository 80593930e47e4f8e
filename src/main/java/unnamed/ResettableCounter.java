/*
 * Contract with two members: count returns an int, reset takes nothing.
 */
package unnamed;

public interface ResettableCounter {

	int count();

	void reset();

}
