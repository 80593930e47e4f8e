/*
 * Keyframe oscillator. Callers add points with addPoint (position, two values and a period), then
 * call generateCurve. generateCurve sorts the points by position, drops points that repeat a
 * position, and builds the Interpolator2 kept in curve. evaluate maps a phase to one cycle of the
 * waveform chosen by waveType. toString lists the label and each point.
 */
package unnamed;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.Format;

public abstract class Oscillator {
    public Interpolator2 curve;
    public int pointCount;
    public String label;
    public long startTime;
    /**
     * Starts at sine (0); addPoint keeps the largest shape number passed, so the last call does
     * not always decide it.
     */
    public int waveType = 0;
    /**
     * Fixed capacity of 10 points: an eleventh addPoint throws ArrayIndexOutOfBoundsException.
     */
    public int[] timePoints = new int[10];
    /**
     * Each row holds value0, value1 and the period for the matching timePoints entry, and stays
     * paired with it through the sort.
     */
    public float[][] values = (float[][]) Array.newInstance(float.class, 10, 3);
    public float[] tempValues = new float[3];
    public boolean periodic = false;
    public float lastValue = Float.NaN;

    /**
     * One cycle spans t from 0 to 1; sine is the default. Java's % keeps the sign of the dividend,
     * so negative t gives values outside the ranges worked out here for t from 0 to 1.
     */
    public final float evaluate(float t) {
        float y;
        switch (this.waveType) {
            case 1:
                // Square wave: the sign of the sine, so +1 in the first half cycle and -1 in the
                // second, and 0 at t = 0 or 0.5.
                return (float) Math.signum(Math.sin(6.2831855f * t));
            case 2:
                // Triangle: at t = 0, y = |1 - 2| = 1, giving 0; at t = 0.25, y = |2 - 2| = 0,
                // giving 1; at t = 0.75, y = |0 - 2| = 2, giving -1.
                y = Math.abs((((t * 4.0f) + 1.0f) % 4.0f) - 2.0f);
                break;
            case 3:
                // Rising sawtooth: t = 0 gives 0, t = 0.25 gives 0.5, and it wraps from near 1 to
                // -1 at t = 0.5.
                return ((((t * 2.0f) + 1.0f) % 2.0f) - 1.0f) * 1.0f;
            case 4:
                // Falling sawtooth after 1 - y: t = 0 gives y = 1 and result 0, and t = 0.25 gives
                // 1 - 1.5 = -0.5.
                y = (((t * 2.0f) + 1.0f) % 2.0f) * 1.0f;
                break;
            case 5:
                return (float) Math.cos(t * 6.2831855f);
            case 6:
                // Squared triangle: t = 0 gives y2 = -1 and result 0, t = 0.25 gives y2 = 0 and
                // result 1, and t = 0.5 gives y2 = 1 and result 0.
                float y2 = 1.0f - Math.abs((((t * 4.0f) % 4.0f) - 2.0f) * 1.0f);
                y = y2 * y2 * 1.0f;
                break;
            default:
                return (float) Math.sin(6.2831855f * t);
        }
        return 1.0f - y;
    }

    public void addPoint(int pos, float value0, float value1, int waveShape, float period) {
        // Writes into the next free slot; points may arrive in any order because generateCurve
        // sorts them.
        this.timePoints[this.pointCount] = pos;
        this.values[this.pointCount][0] = value0;
        this.values[this.pointCount][1] = value1;
        this.values[this.pointCount][2] = period;
        this.waveType = Math.max(this.waveType, waveShape);
        this.pointCount++;
    }

    public void generateCurve(int splineType) {
        int pointCount2 = this.pointCount;
        // With no points there is nothing to interpolate, so curve keeps its previous value.
        if (pointCount2 == 0) {
            System.err.println(new StringBuilder().append("Error no points added to ").append(this.label).toString());
            return;
        }
        int[] positions = this.timePoints;
        float[][] points = this.values;
        // Iterative quicksort of the points by position, with an explicit stack of index ranges.
        int[] stack = new int[positions.length + 10];
        stack[0] = pointCount2 - 1;
        stack[1] = 0;
        int stackCount = 2;
        while (stackCount > 0) {
            stackCount--;
            int start = stack[stackCount];
            stackCount--;
            int end = stack[stackCount];
            if (start < end) {
                // Lomuto partition: positions not above the last element's position are moved left
                // of index right, and the pivot is then swapped into right. Point rows move
                // together with their positions.
                int pivotValue = positions[end];
                int left = start;
                int right = left;
                while (left < end) {
                    if (positions[left] <= pivotValue) {
                        int tmp = positions[right];
                        positions[right] = positions[left];
                        positions[left] = tmp;
                        float[] fTmp = points[right];
                        points[right] = points[left];
                        points[left] = fTmp;
                        right++;
                    }
                    left++;
                }
                int tmp2 = positions[right];
                positions[right] = positions[end];
                positions[end] = tmp2;
                float[] fTmp2 = points[right];
                points[right] = points[end];
                points[end] = fTmp2;
                stack[stackCount++] = right - 1;
                stack[stackCount++] = start;
                stack[stackCount++] = end;
                stack[stackCount++] = right + 1;
            }
        }
        int count = 1;
        // Counts distinct positions in the sorted array; for example, positions 0, 50, 50, 100
        // give 3.
        for (int i = 1; i < this.pointCount; i++) {
            if (this.timePoints[i] != this.timePoints[i - 1]) {
                count++;
            }
        }
        if (count == 0) {
            count = 1;
        }
        double[] timePoint = new double[count];
        double[][] values2 = (double[][]) Array.newInstance(double.class, count, 3);
        int j = 0;
        for (int i2 = 0; i2 < this.pointCount; i2++) {
            // Keeps only the first point of each run of equal positions; the sort is not stable,
            // so which duplicate survives is not fixed.
            if (i2 <= 0 || this.timePoints[i2] != this.timePoints[i2 - 1]) {
                // Positions are scaled by 0.01, so position 50 becomes curve time 0.5.
                timePoint[j] = ((double) this.timePoints[i2]) * 0.01d;
                double[] start2 = values2[j];
                start2[0] = (double) this.values[i2][0];
                values2[j][1] = (double) this.values[i2][1];
                values2[j][2] = (double) this.values[i2][2];
                j++;
            }
        }
        this.curve = Interpolator2.create(splineType, timePoint, values2);
    }

    @Override
    public final String toString() {
        // Builds, for example, label[0 , 1.5] [50 , 2] with value0 shown with at most two
        // decimals.
        String str = this.label;
        Format form = new DecimalFormat("##.##");
        for (int i = 0; i < this.pointCount; i++) {
            str = new StringBuilder().append(str).append("[").append(this.timePoints[i]).append(" , ").append(form.format(this.values[i][0])).append("] ").toString();
        }
        return str;
    }
}
