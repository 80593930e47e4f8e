/*
 * Plans and samples a one-dimensional motion made of up to three stages, each with linearly
 * changing velocity. setUp picks the stage count into state from the start velocity, distance,
 * maximum acceleration, maximum velocity and a time limit. It fills in the stage durations,
 * velocities and stage-start positions. getInterpolation then maps elapsed time to position by
 * integrating those stages. It stores the time so getVelocity and isFinished can read velocityAt
 * at that same moment, and reversed mirrors results around startPosition.
 */
package unnamed;

public final class TrapezoidalMotionProfile implements MotionProfile {
    public float initialVelocity;
    public float peakVelocity;
    public float cruiseVelocity;
    /**
     * accelTime, decelTime and rampDownTime are the durations of stages one, two and three. In
     * three-stage plans decelTime is the constant-speed stretch.
     */
    public float accelTime;
    public float decelTime;
    public float rampDownTime;
    /**
     * accelDistance and totalDistance are the positions reached at the end of stage one and stage
     * two.
     */
    public float accelDistance;
    public float totalDistance;
    public float finalPosition;
    /**
     * Stage count: 1 only brakes to a stop; 2 runs a first stage, then a second ending at
     * cruiseVelocity; 3 adds a ramp from cruiseVelocity to zero over rampDownTime.
     */
    public int state;
    public float startPosition;
    public float time;
    public boolean reversed = false;

    @Override
    public final boolean isFinished() {
        return (reversed ? -velocityAt(time) : velocityAt(time)) < 1e-05F && Math.abs(finalPosition - time) < 1e-05F;
    }

    @Override
    public final float getVelocity() {
        return reversed ? -velocityAt(time) : velocityAt(time);
    }

    /**
     * Interpolates linearly inside the stage that contains t; past the plan's last stage the
     * result is 0. Example with initial 2, peak 3, accelTime 1: t = 0.5 gives (3 - 2) * 0.5 / 1 +
     * 2 = 2.5.
     */
    public final float velocityAt(float t) {
        float duration = this.accelTime;
        float from;
        float to;
        if (t <= duration) {
            from = this.initialVelocity;
            to = this.peakVelocity;
        } else {
            int stages = this.state;
            if (stages == 1) {
                return 0.0F;
            }
            // From here t is the time since stage two began.
            t -= duration;
            duration = decelTime;
            if (!(t < duration)) {
                if (stages == 2) {
                    return 0.0F;
                }
                float rampTime = t - duration;
                float rampDuration = this.rampDownTime;
                if (rampTime < rampDuration) {
                    float cruise = this.cruiseVelocity;
                    // Stage three falls linearly from cruiseVelocity to zero.
                    return cruise - rampTime * cruise / rampDuration;
                }
                return 0.0F;
            }
            from = this.peakVelocity;
            to = this.cruiseVelocity;
        }
        return (to - from) * t / duration + from;
    }

    /**
     * Position is the integral of velocityAt. Each stage adds its start velocity times elapsed
     * time, plus the velocity change times elapsed time squared over twice the stage duration, on
     * top of the stage's start position. Example with initial 2, peak 3, accelTime 1: input 1
     * gives 1 * 1 / 2 + 2 * 1 = 2.5.
     */
    @Override
    public final float getInterpolation(float input) {
        float rampUpDuration = this.accelTime;
        float position;
        if (input <= rampUpDuration) {
            float v0 = this.initialVelocity;
            position = (this.peakVelocity - v0) * input * input / (rampUpDuration * 2.0F) + v0 * input;
        } else {
            int stages = this.state;
            if (stages == 1) {
                position = this.accelDistance;
            } else {
                float t = input - rampUpDuration;
                float cruiseDuration = this.decelTime;
                if (t < cruiseDuration) {
                    float start = this.accelDistance;
                    float peak = this.peakVelocity;
                    position = (cruiseVelocity - peak) * t * t / (cruiseDuration * 2.0F) + (peak * t + start);
                } else if (stages == 2) {
                    position = this.totalDistance;
                } else {
                    float rampT = t - cruiseDuration;
                    float rampDuration = this.rampDownTime;
                    if (rampT <= rampDuration) {
                        float start = this.totalDistance;
                        float travelled = cruiseVelocity * rampT;
                        // The ramp covers cruiseVelocity * rampT minus the speed lost while
                        // slowing, which is the area under a falling line.
                        position = start + travelled - travelled * rampT / (rampDuration * 2.0F);
                    } else {
                        position = finalPosition;
                    }
                }
            }
        }
        this.time = input;
        return reversed ? startPosition - position : startPosition + position;
    }

    public final void setUp(float velocity, float distance, float maxAcceleration, float maxVelocity, float maxTime) {
        // A zero start velocity becomes 0.0001, so later divisions by velocity, such as 2 *
        // distance / velocity, cannot divide by zero.
        if (velocity == 0.0F) {
            velocity = 0.0001F;
        }
        this.initialVelocity = velocity;
        // Braking from velocity to zero at maxAcceleration takes v / a seconds and covers v * v /
        // (2a).
        float stopTime = velocity / maxAcceleration;
        float stopDistance = stopTime * velocity / 2.0F;
        // A negative start velocity is first reversed, so the plan speeds up through zero to a
        // peak before braking. accelDistance is the net displacement of that first stage, backward
        // part included.
        if (velocity < 0.0F) {
            // peak solves (peak² - v²) / 2a + peak² / 2a = distance, so peak is sqrt(a * distance
            // + v² / 2). For v = -2, a = 1, distance = 10 that is sqrt(12), about 3.46.
            float peak = (float) Math.sqrt((distance - -velocity / maxAcceleration * velocity / 2.0F) * maxAcceleration);
            // Below maxVelocity two stages suffice: up to the peak, then down to zero.
            if (peak < maxVelocity) {
                state = 2;
                this.initialVelocity = velocity;
                this.peakVelocity = peak;
                cruiseVelocity = 0.0F;
                float rampUpTime = accelTime = (peak - velocity) / maxAcceleration;
                decelTime = peak / maxAcceleration;
                accelDistance = (velocity + peak) * rampUpTime / 2.0F;
                this.totalDistance = distance;
                finalPosition = distance;
                return;
            }
            // Otherwise speed caps at maxVelocity, and a cruise stage lasting decelTime fills the
            // distance left between the two ramps.
            state = 3;
            this.initialVelocity = velocity;
            this.peakVelocity = maxVelocity;
            cruiseVelocity = maxVelocity;
            float rampUpTime = accelTime = (maxVelocity - velocity) / maxAcceleration;
            float rampDownDuration = this.rampDownTime = maxVelocity / maxAcceleration;
            float rampUpDistance = (velocity + maxVelocity) * rampUpTime / 2.0F;
            float rampDownDistance = rampDownDuration * maxVelocity / 2.0F;
            decelTime = (distance - rampUpDistance - rampDownDistance) / maxVelocity;
            accelDistance = rampUpDistance;
            this.totalDistance = distance - rampDownDistance;
            finalPosition = distance;
            return;
        }
        // Stopping alone covers the distance
        if (stopDistance >= distance) {
            // A single braking stage over the distance takes 2 * distance / velocity, since the
            // average speed is velocity / 2. For velocity 4 and distance 2 that is 1 second.
            state = 1;
            this.initialVelocity = velocity;
            this.peakVelocity = 0.0F;
            accelDistance = distance;
            accelTime = 2.0F * distance / velocity;
            return;
        }
        float remaining = distance - stopDistance;
        float cruiseTime = remaining / velocity;
        // If coasting at the start velocity and then braking fits in maxTime, the plan has two
        // stages: constant speed (peak equals initial) for cruiseTime, then stopTime of braking.
        // With velocity 2, a 1, distance 10, maxTime 10: stopTime 2, stopDistance 2, remaining 8,
        // cruiseTime 4, and 6 < 10 selects this case.
        if (cruiseTime + stopTime < maxTime) {
            state = 2;
            this.initialVelocity = velocity;
            this.peakVelocity = velocity;
            cruiseVelocity = 0.0F;
            accelDistance = remaining;
            this.totalDistance = distance;
            accelTime = cruiseTime;
            decelTime = stopTime;
            return;
        }
        // Otherwise the plan speeds up to a peak and brakes, using the same peak formula as the
        // negative case. With velocity 2, a 1, distance 10, peak is sqrt(12), about 3.46, with
        // about 1.46 s of ramp-up and 3.46 s of braking.
        float peak = (float) Math.sqrt(velocity * velocity / 2.0F + maxAcceleration * distance);
        float rampUpTime = (peak - velocity) / maxAcceleration;
        accelTime = rampUpTime;
        float peakStopTime = decelTime = peak / maxAcceleration;
        if (peak < maxVelocity) {
            state = 2;
            this.initialVelocity = velocity;
            this.peakVelocity = peak;
            cruiseVelocity = 0.0F;
            accelTime = rampUpTime;
            decelTime = peakStopTime;
            accelDistance = (velocity + peak) * rampUpTime / 2.0F;
            this.totalDistance = distance;
            return;
        }
        // Capped case: with maxVelocity 3, the same inputs give accelTime 1, rampDownTime 3 and
        // ramp distances 2.5 and 4.5. That leaves decelTime (10 - 2.5 - 4.5) / 3 = 1 and
        // totalDistance 5.5.
        state = 3;
        this.initialVelocity = velocity;
        this.peakVelocity = maxVelocity;
        cruiseVelocity = maxVelocity;
        float accelDuration = accelTime = (maxVelocity - velocity) / maxAcceleration;
        float decelDuration = this.rampDownTime = maxVelocity / maxAcceleration;
        float rampUpDistance = (velocity + maxVelocity) * accelDuration / 2.0F;
        float rampDownDistance = decelDuration * maxVelocity / 2.0F;
        decelTime = (distance - rampUpDistance - rampDownDistance) / maxVelocity;
        accelDistance = rampUpDistance;
        this.totalDistance = distance - rampDownDistance;
        finalPosition = distance;
    }
}
