/*
 * A static int table sized by LogLevelUtil.values(3).length, with 1, 2 and 3 in its first three
 * slots.
 */
package unnamed;

public final class TripleIndexTable {
    public static final int[] INDICES;

    static {
        int[] rtData = new int[LogLevelUtil.values(3).length];
        rtData[0] = 1;
        rtData[1] = 2;
        rtData[2] = 3;
        INDICES = rtData;
    }
}
