/*
 * Pairs each layout strategy with a priority and a level. Declaration order differs from priority
 * order, so ordinal() is not the priority.
 */
package unnamed;

public enum LayoutStrategy {

	FIXED(3, 2), CONSERVATIVE(2, 2), 
	OPTIMAL(0, 2), AGGRESSIVE(1, 1), 
	WITHOUT(4, 2);

	public final int priority;
	public final int level;

	LayoutStrategy(int priority, int level) {
		this.priority = priority;
		this.level = level;
	}
}
