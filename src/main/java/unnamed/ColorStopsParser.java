/*
 * Reads a flat list of numbers from a JSON reader and turns it into a GradientColor of positions
 * and ARGB colors. The first stopCount*4 numbers are color stops. Any numbers after them are
 * opacity stops, which are merged into the color stops so that each output position gets both a
 * color and an alpha. stopCount is kept on the instance: a value of -1 is replaced by the count
 * derived in the first parse, and later calls reuse that count.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;

public final class ColorStopsParser implements ValueParser {
    /**
     * Number of color stops to read, with -1 meaning it is derived from the value count; parse
     * overwrites it.
     */
    public int stopCount;

    public ColorStopsParser(int stopCount) {
        this.stopCount = stopCount;
    }

    @Override // unnamed.ValueParser
    public final Object parse(JsonValueReader reader, float scale) throws JsonParseException {
        int inArray;
        ArrayList list = new ArrayList();
        // When peekToken() reports kind 1, the values are read between beginArray and endArray;
        // otherwise they are read from the current position until hasNext is false.
        if (reader.peekToken() == 1) {
            inArray = 1;
        } else {
            inArray = 0;
        }
        if (inArray != 0) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            list.add(Float.valueOf((float) reader.nextDouble()));
        }
        // Four values starting at position 1.0 form a single solid color, which is widened to two
        // stops with the same color. For example, [1, r, g, b] becomes [0, r, g, b, 1, r, g, b],
        // and stopCount is forced to 2.
        if (list.size() == 4 && ((Float) list.get(0)).floatValue() == 1.0f) {
            list.set(0, Float.valueOf(0.0f));
            list.add(Float.valueOf(1.0f));
            list.add(list.get(1));
            list.add(list.get(2));
            list.add(list.get(3));
            this.stopCount = 2;
        }
        if (inArray != 0) {
            reader.endArray();
        }
        // With 10 values this gives 10/4 = 2 stops; the 2 leftover values become one opacity pair
        // further down.
        if (this.stopCount == -1) {
            this.stopCount = list.size() / 4;
        }
        int count = this.stopCount;
        float[] positions = new float[count];
        int[] colors = new int[count];
        int index = 0;
        int red = 0;
        int green = 0;
        int colorValueCount;
        // Every color stop takes four values: position, red, green, blue
        while (true) {
            colorValueCount = this.stopCount * 4;
            if (index >= colorValueCount) {
                break;
            }
            int stop = index / 4;
            double value = ((Float) list.get(index)).floatValue();
            // Components 1 to 3 are scaled from 0..1 to 0..255 and truncated. Red and green are
            // held until blue completes the stop, which always gets alpha 255.
            int component = index % 4;
            if (component != 0) {
                if (component != 1) {
                    if (component != 2) {
                        if (component == 3) {
                            colors[stop] = Color.argb(255, red, green, (int) (value * 255.0d));
                        }
                    } else {
                        green = (int) (value * 255.0d);
                    }
                } else {
                    red = (int) (value * 255.0d);
                }
            } else if (stop > 0) {
                float previous = positions[stop - 1];
                float position = (float) value;
                // A position that is not above the previous one is raised to its own value plus
                // 0.01, so 0.5 following 0.5 becomes 0.51.
                if (previous >= position) {
                    positions[stop] = position + 0.01f;
                } else {
                    positions[stop] = (float) value;
                }
            } else {
                positions[stop] = (float) value;
            }
            index++;
        }
        GradientColor gradientColor = new GradientColor(positions, colors);
        // Remaining values are pairs of opacity position and opacity
        if (list.size() > colorValueCount) {
            // Pairs begin at a multiple of 4, so even indexes hold opacity positions and odd ones
            // hold opacities. For example, 10 values with 2 stops leave indexes 8 and 9 as one
            // pair, and size is 1.
            int size = (list.size() - (this.stopCount * 4)) / 2;
            float[] opacityPositions = new float[size];
            float[] opacities = new float[size];
            int opacityIndex = 0;
            for (int valueIndex = this.stopCount * 4; valueIndex < list.size(); valueIndex++) {
                if (valueIndex % 2 == 0) {
                    opacityPositions[opacityIndex] = ((Float) list.get(valueIndex)).floatValue();
                } else {
                    opacities[opacityIndex] = ((Float) list.get(valueIndex)).floatValue();
                    opacityIndex++;
                }
            }
            // With no color positions, the opacity positions are used alone; with no opacity
            // pairs, the color positions are kept unchanged.
            float[] mergedPositions = gradientColor.positions;
            if (mergedPositions.length == 0) {
                mergedPositions = opacityPositions;
            } else if (size != 0) {
                // A two-cursor merge of both sorted arrays, with NaN marking a side that has run
                // out. The smaller head is taken; equal heads are written once, both cursors
                // advance and a duplicate is counted. For color positions [0, 1] and opacity
                // positions [0, 0.5, 1], total is 5 and merged fills [0, 0.5, 1] with 2
                // duplicates.
                int length = mergedPositions.length;
                int total = length + size;
                float[] merged = new float[total];
                int colorCursor = 0;
                int duplicates = 0;
                int opacityCursor = 0;
                for (int mergedIndex = 0; mergedIndex < total; mergedIndex++) {
                    int positionsLength = mergedPositions.length;
                    float opacityPosition = Float.NaN;
                    float colorPosition;
                    if (colorCursor < positionsLength) {
                        colorPosition = mergedPositions[colorCursor];
                    } else {
                        colorPosition = Float.NaN;
                    }
                    if (opacityCursor < size) {
                        opacityPosition = opacityPositions[opacityCursor];
                    }
                    if (!Float.isNaN(opacityPosition) && !(colorPosition < opacityPosition)) {
                        if (!Float.isNaN(colorPosition) && !(opacityPosition < colorPosition)) {
                            merged[mergedIndex] = colorPosition;
                            colorCursor++;
                            opacityCursor++;
                            duplicates++;
                        } else {
                            merged[mergedIndex] = opacityPosition;
                            opacityCursor++;
                        }
                    } else {
                        merged[mergedIndex] = colorPosition;
                        colorCursor++;
                    }
                }
                // copyOf cuts off the unused tail slots that equal positions left behind, giving
                // length 3 in the example above.
                if (duplicates == 0) {
                    mergedPositions = merged;
                } else {
                    mergedPositions = Arrays.copyOf(merged, total - duplicates);
                }
            }
            int mergedCount = mergedPositions.length;
            int[] mergedColors = new int[mergedCount];
            for (int mergedIndex = 0; mergedIndex < mergedCount; mergedIndex++) {
                float position = mergedPositions[mergedIndex];
                // Each merged position is looked up in both stop lists, and the two results decide
                // how its color and alpha are built.
                int colorIndex = Arrays.binarySearch(positions, position);
                int opacityStop = Arrays.binarySearch(opacityPositions, position);
                // This branch covers positions that are not color stops, or that match an opacity
                // stop after the first. It takes that opacity and blends RGB between the
                // neighbouring color stops. A negative search result is turned into its insertion
                // point.
                if (colorIndex < 0 || opacityStop > 0) {
                    if (opacityStop < 0) {
                        opacityStop = -(opacityStop + 1);
                    }
                    float opacity = opacities[opacityStop];
                    // With one color stop, or at the first color position, the first color is used
                    // as it is, keeping the alpha 255 it was built with.
                    if (count <= 1 || position == positions[0]) {
                        mergedColors[mergedIndex] = colors[0];
                    } else {
                        int next = 1;
                        while (true) {
                            // next moves forward to the first color stop at or past the position
                            // and stops at the last stop, so with count above 1 the loop breaks
                            // before next reaches count. Example: stops at 0 and 1, position 0.5
                            // and opacity 0.5 give fraction 0.5 and alpha (int)(0.5*255) = 127.
                            if (next < count) {
                                if (positions[next] < position && next != count - 1) {
                                    next++;
                                } else {
                                    float range = positions[next] - positions[next - 1];
                                    float fraction = (position - positions[next - 1]) / range;
                                    int endColor = colors[next];
                                    int startColor = colors[next - 1];
                                    mergedColors[mergedIndex] = Color.argb((int) (opacity * 255.0f),
                                            InterpolationUtils.lerp(Color.red(startColor), Color.red(endColor), fraction),
                                            InterpolationUtils.lerp(Color.green(startColor), Color.green(endColor), fraction),
                                            InterpolationUtils.lerp(Color.blue(startColor), Color.blue(endColor), fraction));
                                    break;
                                }
                            } else {
                                throw new IllegalArgumentException("Unreachable code.");
                            }
                        }
                    }
                } else {
                    // Positions that are color stops keep that stop's RGB and take their alpha
                    // from the opacity stops. The first opacity is used when there are fewer than
                    // two stops or the position is at or before the first one. Otherwise the next
                    // stop's opacity is used if the position is at or past it, or else a linear
                    // blend toward it. For opacity stops at [0, 1] with opacities [1, 0], position
                    // 0.25 gives ((0-1)*0.25+1)*255 = 191.25, which becomes 191.
                    int color = colors[colorIndex];
                    if (size < 2 || position <= opacityPositions[0]) {
                        mergedColors[mergedIndex] = Color.argb((int) (opacities[0] * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                    } else {
                        int next = 1;
                        while (true) {
                            if (next < size) {
                                if (opacityPositions[next] < position && next != size - 1) {
                                    next++;
                                } else {
                                    int alpha;
                                    if (opacityPositions[next] <= position) {
                                        alpha = (int) (opacities[next] * 255.0f);
                                    } else {
                                        float range = opacityPositions[next] - opacityPositions[next - 1];
                                        float fraction = (position - opacityPositions[next - 1]) / range;
                                        float startOpacity = opacities[next - 1];
                                        float endOpacity = opacities[next];
                                        PointF point = InterpolationUtils.sharedPoint;
                                        alpha = (int) ((((endOpacity - startOpacity) * fraction) + startOpacity) * 255.0f);
                                    }
                                    mergedColors[mergedIndex] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
                                    break;
                                }
                            } else {
                                throw new IllegalArgumentException("Unreachable code.");
                            }
                        }
                    }
                }
            }
            gradientColor = new GradientColor(mergedPositions, mergedColors);
        }
        return gradientColor;
    }
}
