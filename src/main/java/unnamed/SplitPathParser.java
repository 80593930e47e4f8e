/*
 * Parses a JSON object that describes an animated point, either as one keyframed path under key k
 * or as separate x and y float values. Keys are matched by their position in KEY_NAMES, and other
 * keys are skipped. An x or y value whose next token kind is 6 is skipped and flagged, which adds
 * a single warning to the composition.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public final class SplitPathParser {
    public static final JsonTokenReader.Names KEY_NAMES = JsonTokenReader.Names.of("k", "x", "y");

    public static AnimatedValue<PointF, PointF> parseSplitPath(JsonTokenReader reader, AnimationComposition composition) throws JsonReadException {
        reader.beginObject();
        KeyframedPathValue pathValue = null;
        boolean hasExpressions = false;
        AnimatedFloatValue yValue = null;
        AnimatedFloatValue xValue = null;
        // Reads members until peek reports kind 4; a repeated key overwrites the value read
        // earlier.
        while (reader.peek() != 4) {
            int index = reader.selectName(KEY_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        reader.skipName();
                        reader.skipValue();
                    } else if (reader.peek() == 6) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        yValue = AnimatableFloatValueParser.parseFloat(reader, composition, true);
                    }
                } else if (reader.peek() == 6) {
                    reader.skipValue();
                    hasExpressions = true;
                } else {
                    xValue = AnimatableFloatValueParser.parseFloat(reader, composition, true);
                }
            } else {
                pathValue = parseKeyframes(reader, composition);
            }
        }
        reader.endObject();
        if (hasExpressions) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // A k entry wins even if x or y were also read. Otherwise the result holds whichever of x
        // and y were found, and either may be null.
        if (pathValue != null) {
            return pathValue;
        }
        return new SplitDimensionPathValue(xValue, yValue);
    }

    public static KeyframedPathValue parseKeyframes(JsonTokenReader reader, AnimationComposition composition) throws JsonReadException {
        ArrayList keyframes = new ArrayList<>();
        // Token kind 1 leads to a list of keyframes, each read with the dpScale factor and a flag
        // for whether the next token kind is 3, then linked together. Any other value becomes one
        // fixed point keyframe.
        if (reader.peek() == 1) {
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(new PathAnimationKeyframe(composition, KeyframeReader.read(reader, composition, ScreenUtils.dpScale(), PointValueParser.INSTANCE, reader.peek() == 3, false)));
            }
            reader.endArray();
            KeyframeLinker.linkKeyframes(keyframes);
        } else {
            keyframes.add(new AnimationKeyframe(JsonValueParser.parsePoint(reader, ScreenUtils.dpScale())));
        }
        return new KeyframedPathValue(keyframes, 2);
    }

}
