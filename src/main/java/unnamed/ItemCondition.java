/*
 * Maps the ordinals 1 to 8 to condition names, from 1 as OTHER up to 8 as EXCELLENT, and builds
 * the array of those ordinals.
 */
package unnamed;

public final class ItemCondition
{
	public static int[] createConditionArray() {
		return LogLevelUtil.ordinals(8);
	}
	
	public static String conditionName(final int n) {
		switch (n) {
			default: {
				// Any number outside 1 to 8 ends here and raises a NullPointerException.
				throw null;
			}
			case 8: {
				return "EXCELLENT";
			}
			case 7: {
				return "REFURBISHED";
			}
			case 6: {
				return "USED";
			}
			case 5: {
				return "POOR";
			}
			case 4: {
				return "FAIR";
			}
			case 3: {
				return "GOOD";
			}
			case 2: {
				return "NEW";
			}
			case 1: {
				return "OTHER";
			}
		}
	}
}
