/*
 * Piecewise-linear interpolation over ascending knots xs, each with a vector of values in ys;
 * component 0 is also served as a plain scalar. Inside the range, a linear scan finds the
 * bracketing segment and blends its two ends by the fraction t. Outside the range, the value at
 * the nearest end is extended along the slope of the end segment. computeSlopes and slopeAt supply
 * those segment slopes, and the extrapolating branches of interpolateInto and interpolateFloats
 * write them into the shared slopes buffer before reading it.
 */
package unnamed;

public final class CubicSplineInterpolator extends Interpolator2 {
    public double[] xs;
    public double[][] ys;

    /**
     * Scratch buffer of one slope per component, overwritten by each extrapolating call of
     * interpolateInto or interpolateFloats.
     */
    public double[] slopes;

    /**
     * ys needs a row for each knot, each as long as ys[0]; an empty ys throws
     * ArrayIndexOutOfBoundsException at ys[0].
     */
    public CubicSplineInterpolator(double[] xs, double[][] ys) {
        int count = xs.length;
        int dim = ys[0].length;

        this.slopes = new double[dim];
        this.xs = xs;
        this.ys = ys;

        // Segment lengths are measured here but not used further
        if (dim > 2) {
            double pX = 0, pY = 0;
            for (int i = 0; i < xs.length; i++) {
                double x = ys[i][0];
                double y = ys[i][0];
                if (i > 0) {
                    double dx = x - pX;
                    double dy = y - pY;
                    Math.hypot(dx, dy);
                }
                pX = x;
                pY = y;
            }
        }
    }

    @Override
    public final double interpolate(double x) {
        int N = xs.length;

        // Example with xs {0, 2, 4} and column 0 of ys {0, 4, 4}: x = -1 gives 0 + (-1) * 2 = -2,
        // using the first segment's slope.
        if (x <= xs[0]) return ys[0][0] + (x - xs[0]) * slopeAt(xs[0]);
        else if (x >= xs[N - 1]) return ys[N - 1][0] + (x - xs[N - 1]) * slopeAt(xs[N - 1]);
        else {
            // Stops at the first segment whose right knot exceeds x, so xs[h] <= x < xs[h+1] when
            // the knots ascend.
            for (int h = 0; h < N - 1; h++) {
                if (x == xs[h]) {
                    return ys[h][0];
                } else if (x < xs[h + 1]) {
                    double w = xs[h + 1] - xs[h];
                    // t runs from 0 at the left knot to 1 at the right; with the knots above, x =
                    // 1 gives t = 0.5 and value 2.
                    double t = (x - xs[h]) / w;

                    double a = ys[h][0];
                    double b = ys[h + 1][0];

                    return (1 - t) * a + t * b;
                }
            }
        }

        // Reached when no segment brackets x, as for a NaN x or knots out of order.
        return 0.0;
    }

    @Override
    public final void interpolateInto(double x, double[] out) {
        int N = xs.length;
        int M = ys[0].length;

        if (x <= xs[0]) {
            computeSlopes(xs[0], slopes);
            for (int k = 0; k < M; k++) {
                out[k] = ys[0][k] + (x - xs[0]) * slopes[k];
            }
            return;
        } else if (x >= xs[N - 1]) {
            computeSlopes(xs[N - 1], slopes);
            for (int k = 0; k < M; k++) {
                out[k] = ys[N - 1][k] + (x - xs[N - 1]) * slopes[k];
            }
            return;
        } else {
            for (int h = 0; h < N - 1; h++) {
                if (x == xs[h]) {
                    for (int k = 0; k < M; k++) {
                        out[k] = ys[h][k];
                    }
                }
                // An exact knot match also lands here with t = 0, so the blend writes ys[h] again
                // and returns.
                if (x < xs[h + 1]) {
                    double w = xs[h + 1] - xs[h];
                    double t = (x - xs[h]) / w;

                    for (int k = 0; k < M; k++) {
                        double a = ys[h][k];
                        double b = ys[h + 1][k];

                        out[k] = (1 - t) * a + t * b;
                    }
                    return;
                }
            }
        }

    }

    @Override
    public final void interpolateFloats(double x, float[] out) {
        int N = xs.length;
        int M = ys[0].length;

        if (x <= xs[0]) {
            computeSlopes(xs[0], slopes);
            for (int k = 0; k < M; k++) {
                out[k] = (float) (ys[0][k] + (x - xs[0]) * slopes[k]);
            }
            return;
        } else if (x >= xs[N - 1]) {
            computeSlopes(xs[N - 1], slopes);
            for (int k = 0; k < M; k++) {
                out[k] = (float) (ys[N - 1][k] + (x - xs[N - 1]) * slopes[k]);
            }
            return;
        } else {
            for (int h = 0; h < N - 1; h++) {
                if (x == xs[h]) {
                    for (int k = 0; k < M; k++) {
                        out[k] = (float) ys[h][k];
                    }
                }
                if (x < xs[h + 1]) {
                    double w = xs[h + 1] - xs[h];
                    double t = (x - xs[h]) / w;

                    for (int k = 0; k < M; k++) {
                        double a = ys[h][k];
                        double b = ys[h + 1][k];

                        // Same blend as interpolateInto, computed in double and narrowed to float
                        // per component.
                        out[k] = (float) ((1 - t) * a + t * b);
                    }
                    return;
                }
            }
        }

    }

    @Override
    public final void computeSlopes(double x, double[] out) {
        int N = xs.length;
        int M = ys[0].length;

        double xc = x;
        // Clamping makes any x beyond the ends take the slope of the first or last segment.
        if (xc <= xs[0]) xc = xs[0];
        else if (xc >= xs[N - 1]) xc = xs[N - 1];

        for (int h = 0; h < N - 1; h++) {
            // At an interior knot the left segment wins: with the knots above, x = 2 uses segment
            // 0 and gives slope 2.
            if (!(xc <= xs[h + 1])) continue;

            double w = xs[h + 1] - xs[h];

            for (int k = 0; k < M; k++) {
                double a = ys[h][k];
                double b = ys[h + 1][k];

                // Neighbouring knots must differ; equal ones make w zero and the slope infinite or
                // NaN.
                out[k] = (b - a) / w;
            }
            return;
        }
    }

    public final double slopeAt(double x) {
        int N = xs.length;

        double xc = x;
        // Scalar form of computeSlopes for component 0, so it needs no output buffer.
        if (xc < xs[0]) xc = xs[0];
        else if (xc >= xs[N - 1]) xc = xs[N - 1];

        for (int h = 0; h < N - 1; h++) {
            if (!(xc <= xs[h + 1])) continue;

            double w = xs[h + 1] - xs[h];

            double a = ys[h][0];
            double b = ys[h + 1][0];

            return (b - a) / w;
        }

        // With a single knot the loop never runs, so the slope is 0 and extrapolation stays flat.
        return 0.0;
    }

    @Override
    public final double[] getXs() {
        return xs;
    }
}
