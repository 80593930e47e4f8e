/*
 * Reads Lottie keyframes from JSON and then links each keyframe to the next one. Only the "k" key
 * is used, and every other key is skipped. The parsed list goes through linkKeyframes, which fills
 * in the missing end data and can drop a trailing incomplete keyframe.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KeyframeParser
{
  public static JsonReader.KeyNames keyframeKey = JsonReader.KeyNames.of(new String[] { "k" });
  
  public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, Composition composition, float scale, ValueParser<T> valueParser, boolean flag)
    throws JsonFormatException
  {
    // Returned empty when an expression is found, so callers see no keyframes rather than an
    // error.
    ArrayList keyframes = new ArrayList();
    // a string token here is an expression
    if (reader.peek() == 6)
    {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }
    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns 0 only for "k", the single name in keyframeKey.
      if (reader.selectName(keyframeKey) != 0)
      {
        reader.skipValue();
      }
      else if (reader.peek() == 1)
      {
        reader.beginArray();
        // a number right after the array start means a single static value
        if (reader.peek() == 7)
        {
          // The whole array is handed to one parse call with false, which yields exactly one
          // keyframe.
          keyframes.add(SingleKeyframeParser.parse(reader, composition, scale, valueParser, false, flag));
        }
        else
        {
          // Each array element becomes its own keyframe, parsed with true.
          while (reader.hasNext()) {
            keyframes.add(SingleKeyframeParser.parse(reader, composition, scale, valueParser, true, flag));
          }
        }
        reader.endArray();
      }
      else
      {
        keyframes.add(SingleKeyframeParser.parse(reader, composition, scale, valueParser, false, flag));
      }
    }
    reader.endObject();
    linkKeyframes(keyframes);
    return keyframes;
  }
  
  /**
   * Each keyframe takes its endFrame from the next keyframe's startFrame. For start frames 0, 10
   * and 20, the first two get endFrame 10 and 20, and the last keeps its own.
   */
  public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes)
  {
    int size = keyframes.size();
    // An empty list returns at once, which keeps get(size - 1) below from failing.
    if (size == 0) {
      return;
    }
    int i = 0;
    while (i < size - 1)
    {
      Keyframe current = keyframes.get(i);
      i++;
      Keyframe next = keyframes.get(i);
      current.endFrame = next.startFrame;
      // An existing endValue is never overwritten, and only a missing one is borrowed from the
      // next keyframe's startValue.
      if ((current.endValue == null) && (next.startValue != null))
      {
        current.endValue = next.startValue;
        // A path keyframe rebuilds its path after its endValue changes.
        if ((current instanceof PathKeyframe)) {
          ((PathKeyframe)current).createPath();
        }
      }
    }
    Keyframe last = keyframes.get(size - 1);
    // A last keyframe missing either value is removed, but a single-keyframe list is kept whole.
    if (((last.startValue != null) && (last.endValue != null)) || (keyframes.size() <= 1)) {
      return;
    }
    keyframes.remove(last);
  }
}
