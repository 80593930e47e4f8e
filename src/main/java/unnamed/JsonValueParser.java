/*
 * Reads colors, points and floats from a JsonTokenReader, where each value is either a numeric
 * array or an object with x and y keys. Each parser consumes one value and leaves the reader just
 * after it. parsePoint chooses its form from the ordinal of the peeked token and scales both
 * coordinates. parseFloat accepts a bare number, or an array from which it uses only the first
 * element.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class JsonValueParser {
   /**
    * Built once, so selectName returns 0 for x and 1 for y.
    */
   public static final JsonTokenReader.Options X_Y_KEYS;

   static {
      X_Y_KEYS = JsonTokenReader.Options.of("x", "y");
   }

   public static int parseColor(final JsonTokenReader reader) throws JsonReadException {
      reader.beginArray();
      // Each component is a fraction scaled to 0–255 and then truncated, so 0.5 gives 127.
      final int red = (int)(255.0 * reader.nextDouble());
      final int green = (int)(255.0 * reader.nextDouble());
      final int blue = (int)(255.0 * reader.nextDouble());
      // Any elements after the third are skipped, and the result is always fully opaque.
      while (reader.hasNext()) {
         reader.skipValue();
      }
      reader.endArray();
      return Color.argb(255, red, green, blue);
   }

   public static PointF parsePoint(final JsonTokenReader reader, final float scale) throws JsonReadException {
      // Ordinal 0 is read as an array, 2 as an object and 6 as bare numbers. Any other ordinal is
      // rejected with the token's name in the message.
      final int token = LogLevelUtil.ordinalOf(reader.peek());
      if (token != 0) {
         if (token != 2) {
            if (token != 6) {
               final StringBuilder message = StringBuilderFactory.create("Unknown point starts with ");
               message.append(JsonTokenNames.nameOf(reader.peek()));
               throw new IllegalArgumentException(message.toString());
            }
            // Bare form: two numbers are read in a row without opening an array, which fits a
            // caller that has already opened one, as parsePoints does.
            final float x = (float)reader.nextDouble();
            final float y = (float)reader.nextDouble();
            while (reader.hasNext()) {
               reader.skipValue();
            }
            return new PointF(x * scale, y * scale);
         }
         else {
            reader.beginObject();
            // A missing key leaves its coordinate at 0. Unknown names are skipped together with
            // their values.
            float x = 0.0f;
            float y = 0.0f;
            while (reader.hasNext()) {
               final int nameIndex = reader.selectName(JsonValueParser.X_Y_KEYS);
               if (nameIndex != 0) {
                  if (nameIndex != 1) {
                     reader.skipName();
                     reader.skipValue();
                  }
                  else {
                     y = parseFloat(reader);
                  }
               }
               else {
                  x = parseFloat(reader);
               }
            }
            reader.endObject();
            // For example, {"x":2,"y":3} with scale 1.5 gives (3, 4.5).
            return new PointF(x * scale, y * scale);
         }
      }
      else {
         reader.beginArray();
         final float x = (float)reader.nextDouble();
         final float y = (float)reader.nextDouble();
         // Trailing values are skipped until the raw peeked token equals 2, and then the array is
         // closed.
         while (reader.peek() != 2) {
            reader.skipValue();
         }
         reader.endArray();
         return new PointF(x * scale, y * scale);
      }
   }

   public static List<PointF> parsePoints(final JsonTokenReader reader, final float scale) throws JsonReadException {
      final ArrayList<PointF> list = new ArrayList<PointF>();
      reader.beginArray();
      // Each element array is opened before parsePoint runs, so parsePoint sees the contents
      // rather than the array. The loop stops once the peeked token is no longer 1.
      while (reader.peek() == 1) {
         reader.beginArray();
         list.add(parsePoint(reader, scale));
         reader.endArray();
      }
      reader.endArray();
      return list;
   }

   public static float parseFloat(final JsonTokenReader reader) throws JsonReadException {
      final int rawToken = reader.peek();
      final int token = LogLevelUtil.ordinalOf(rawToken);
      if (token != 0) {
         if (token == 6) {
            return (float)reader.nextDouble();
         }
         final StringBuilder message = StringBuilderFactory.create("Unknown value for token of type ");
         message.append(JsonTokenNames.nameOf(rawToken));
         throw new IllegalArgumentException(message.toString());
      }
      else {
         reader.beginArray();
         // Only the first element counts, so [0.25, 9] gives 0.25.
         final float value = (float)reader.nextDouble();
         while (reader.hasNext()) {
            reader.skipValue();
         }
         reader.endArray();
         return value;
      }
   }
}
