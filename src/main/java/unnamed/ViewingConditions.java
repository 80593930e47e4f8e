/*
 * Holds a fixed set of float parameters and builds one shared DEFAULT instance. The static block
 * derives the values from CamConstants' white point, RGB matrix and background luminance: an
 * adapting luminance, per-channel adaptation factors and a luminance-level factor. The constructor
 * stores each value unchanged, and the array by reference.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float nonlinearBase;
    public final float chromaticInduction;
    public final float surroundImpact;
    public final float chromaticityFactor;
    public final float[] rgbFactors;
    public final float luminanceFactor;
    public final float fourthRootLuminance;
    public final float hueQuadrature;

    // Default conditions derived from the shared white point and background luminance.
    static {
        float[] rtData = CamConstants.WHITE_POINT;
        float adaptingLuminance = (float) (CamConstants.backgroundLuminance() * 63.66197723675813d / 100.0d);
        float[][] fArr = CamConstants.RGB_MATRIX;
        // Each weight is one row of RGB_MATRIX dotted with the white point. For example,
        // adjustedWeight2 is M[0][0]·W0 + M[0][1]·W1 + M[0][2]·W2.
        float rWeight = rtData[0] * fArr[0][0];
        float adjustedWeight = rtData[1] * fArr[0][1] + rWeight;
        float adjustedWeight2 = rtData[2] * fArr[0][2] + adjustedWeight;
        float gWeight = rtData[0] * fArr[1][0];
        float adjustedWeight3 = rtData[1] * fArr[1][1] + gWeight;
        float adjustedWeight4 = rtData[2] * fArr[1][2] + adjustedWeight3;
        float bWeight = rtData[0] * fArr[2][0];
        float adjustedWeight5 = rtData[1] * fArr[2][1] + bWeight;
        float adjustedWeight6 = rtData[2] * fArr[2][2] + adjustedWeight5;
        // The test compares two constants and is always true, so this value is 0.69f.
        float baseSurroundFactor = 1.0f >= 0.9d ? 0.69f : 0.655f;
        // This is clamped to 0..1 below. For an adapting luminance of 0 it is 1 −
        // 0.2778·e^(−42/92), about 0.82, and it rises toward 1 as the luminance grows.
        float degreeOfAdaptation = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double degree = degreeOfAdaptation;
        if (degree > 1.0d) {
            degreeOfAdaptation = 1.0f;
        } else if (degree < 0.0d) {
            degreeOfAdaptation = 0.0f;
        }
        // Each factor blends 100/weight with 1 by the degree of adaptation. At degree 1, a factor
        // times its own weight is exactly 100. At degree 0, every factor is 1.
        float[] rgbFactors = {100.0f / adjustedWeight2 * degreeOfAdaptation + 1.0f - degreeOfAdaptation,
                100.0f / adjustedWeight4 * degreeOfAdaptation + 1.0f - degreeOfAdaptation,
                100.0f / adjustedWeight6 * degreeOfAdaptation + 1.0f - degreeOfAdaptation};

        // Worked example: with adapting luminance 1, k is 1/6 and k⁴ is about 0.00077. pow is then
        // about 0.1·0.9985·1.71 + 0.00077, which is about 0.172.
        float kFactor = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float kFactor4 = kFactor * kFactor * kFactor * kFactor;
        float factor2 = 1.0f - kFactor4;
        float pow = 0.1f * factor2 * factor2 * (float) Math.cbrt(adaptingLuminance * 5.0d) + kFactor4 * adaptingLuminance;
        // d4 is the background luminance divided by the white point's middle value. For a d4 of
        // 0.2, sqrt comes out at 1.927 and pow2 at about 1.000.
        float d4 = CamConstants.backgroundLuminance() / rtData[1];
        double ratio = d4;
        float sqrt = (float) Math.sqrt(ratio) + 1.48f;
        float pow2 = 0.725f / (float) Math.pow(ratio, 0.2d);
        // Each channel is raised to the power 0.42 and then squashed by 400x/(x+27.13), which is 0
        // at 0 and climbs toward 400. At degree 1, all three inputs equal pow, so the three
        // channels come out the same.
        float[] fArr2 = {(float) Math.pow(rgbFactors[0] * pow * adjustedWeight2 / 100.0d, 0.42d),
                (float) Math.pow(rgbFactors[1] * pow * adjustedWeight4 / 100.0d, 0.42d),
                (float) Math.pow(rgbFactors[2] * pow * adjustedWeight6 / 100.0d, 0.42d)};
        float[] fArr3 = {fArr2[0] * 400.0f / (fArr2[0] + 27.13f), fArr2[1] * 400.0f / (fArr2[1] + 27.13f),
                fArr2[2] * 400.0f / (fArr2[2] + 27.13f)};
        float baseSum = fArr3[0] * 2.0f + fArr3[1];
        // The squashed channels are weighted 2 : 1 : 0.05 and the sum is scaled by pow2.
        float pow3 = (fArr3[2] * 0.05f + baseSum) * pow2;
        // pow2 is passed twice, as nonlinearBase and as chromaticInduction. surroundImpact gets
        // 0.69 and chromaticityFactor gets 1.
        DEFAULT = new ViewingConditions(d4, pow3, pow2, pow2, baseSurroundFactor, 1.0f, rgbFactors, pow, (float) Math.pow(pow, 0.25d), sqrt);
    }

    public ViewingConditions(float backgroundRatio, float achromaticResponse, float nonlinearBase, float chromaticInduction, float surroundImpact, float chromaticityFactor, float[] rgbFactors, float luminanceFactor, float fourthRootLuminance, float hueQuadrature) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.nonlinearBase = nonlinearBase;
        this.chromaticInduction = chromaticInduction;
        this.surroundImpact = surroundImpact;
        this.chromaticityFactor = chromaticityFactor;
        this.rgbFactors = rgbFactors;
        this.luminanceFactor = luminanceFactor;
        this.fourthRootLuminance = fourthRootLuminance;
        this.hueQuadrature = hueQuadrature;
    }
}
