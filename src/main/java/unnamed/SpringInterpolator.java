/*
 * Damped spring that moves position and velocity toward target each time an interpolation is
 * requested for a later time, using a midpoint integrator split into substeps. Flag bit 1 reflects
 * the position off 0, and flag bit 2 reflects it off 1.
 */
package unnamed;

public final class SpringInterpolator implements SpringState {
    public double stiffness;
    public double target;
    public float previousTime;
    public float position;
    public float velocity;
    public float mass;
    public float threshold;
    public double damping = 0.5d;
    public int flags = 0;

    @Override // unnamed.SpringState
    public final float getVelocity() {
        return 0.0f;
    }

    @Override // unnamed.SpringState
    public final boolean isAtRest() {
        // Compares sqrt((k·dx² + m·v²)/k) with threshold; for example, k=100, m=1, dx=0.1 and v=0
        // give 0.1.
        double d = this.position - this.target;
        double d2 = this.stiffness;
        double d3 = this.velocity;
        return Math.sqrt(((d2 * d * d) + (d3 * d3 * this.mass)) / d2) <= this.threshold;
    }

    @Override // unnamed.SpringState
    public final float getInterpolation(float f) {
        double d = f - this.previousTime;
        double d2 = this.stiffness;
        double d3 = this.damping;
        // The substep count comes from the elapsed time; for example, k=100, m=1 and dt=0.5 give
        // 9/(10·0.5·4)+1 = 1.45, truncated to 1.
        int steps = (int) ((9.0d / (Math.sqrt(d2 / this.mass) * d * 4.0d)) + 1.0d);
        // Each substep covers an equal share of the elapsed time.
        double d4 = d / steps;
        for (int i = 0; i < steps; i++) {
            double x = this.position;
            double d5 = this.target;
            double v = this.velocity;
            double m = this.mass;
            // Midpoint integration step
            double avgV = (((-d2) * (x - d5)) - (v * d3)) / m * d4 / 2.0d + v;
            double dv = ((-((d4 * avgV / 2.0d) + x - d5)) * d2 - (avgV * d3)) / m * d4;
            float f7 = (float) (v + dv);
            this.velocity = f7;
            float f8 = (float) ((((dv / 2.0d) + v) * d4) + x);
            this.position = f8;
            int i2 = this.flags;
            if (i2 > 0) {
                // Bit 1: a negative position is mirrored to its absolute value and the velocity is
                // reversed.
                if (f8 < 0.0f && (i2 & 1) == 1) {
                    this.position = -f8;
                    this.velocity = -f7;
                }
                float f9 = this.position;
                // Bit 2: a position above 1 is mirrored about 1, so 1.2 becomes 0.8, and the
                // velocity is reversed.
                if (f9 > 1.0f && (i2 & 2) == 2) {
                    this.position = 2.0f - f9;
                    this.velocity = -this.velocity;
                }
            }
        }
        // Stored so the next call integrates only the time since this one; the first call measures
        // from 0.
        this.previousTime = f;
        return this.position;
    }
}
