/*
 * Blends two packed ARGB colour integers for Android property animations. The colour channels are
 * blended in linear light rather than on their stored byte values.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator implements TypeEvaluator {
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        // Each colour byte is scaled to 0..1 and raised to the power 2.2 to approximate linear
        // light. Alpha is left linear.
        float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startInt & 0xff) / 255.0f, 2.2d);
        int endInt = (Integer) endValue;
        float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endInt & 0xff) / 255.0f, 2.2d);
        float a = FloatOps.lerp(endA, startA, fraction, startA);
        float r = FloatOps.lerp(endR, startR, fraction, startR);
        float g = FloatOps.lerp(endG, startG, fraction, startG);
        float b = FloatOps.lerp(endB, startB, fraction, startB);
        // Raising to 1/2.2 (0.4545…) reverses the earlier power before scaling back to 0..255. For
        // example, a blended linear value of 0.5 gives about 0.73, which becomes 186.
        float r2 = ((float) Math.pow(r, 0.45454545454545453d)) * 255.0f;
        float g2 = ((float) Math.pow(g, 0.45454545454545453d)) * 255.0f;
        float b2 = ((float) Math.pow(b, 0.45454545454545453d)) * 255.0f;
        int alpha = Math.round(a * 255.0f) << 24;
        // The channels are shifted into bytes 3 to 0. The OR order does not matter because the
        // shifted fields never overlap.
        int argb = Math.round(r2) << 16 | alpha | Math.round(g2) << 8;
        return Math.round(b2) | argb;
    }
}
