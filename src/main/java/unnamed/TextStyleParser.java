/*
 * Reads one JSON object of text-style fields into a TextStyleData, matching keys against a fixed
 * option list. Any unknown key is skipped together with its value. Each field starts from a
 * default (justification 3, outline true, the rest zero or null), and a repeated key keeps its
 * last value.
 */
package unnamed;

public final class TextStyleParser implements ValueParser {
   private static final String F_NAME = "t";
   private static final String FC = "f";
   private static final String S = "s";
   private static final String J = "j";
   private static final String TR = "tr";
   private static final String LH = "lh";
   private static final String LS = "ls";
   private static final String FILL_COLOR = "fc";
   private static final String STROKE_COLOR = "sc";
   private static final String STROKE_WIDTH = "sw";
   private static final String OUTLINE = "of";
   public static final TextStyleParser INSTANCE = new TextStyleParser();
   /**
    * The order fixes the index that selectName returns, from t at 0 to of at 10, matching the
    * switch cases below.
    */
   public static final JsonReader.Options TEXT_STYLE_KEYS = JsonReader.Options.of(F_NAME, FC, S, J, TR, LH, LS, FILL_COLOR, STROKE_COLOR, STROKE_WIDTH, OUTLINE);

   @Override
   public final Object parse(JsonReader reader, float scale) throws ReaderException {
      reader.beginObject();
      // 3 is also the fallback for out-of-range j values.
      int justification = 3;
      String text = null;
      String fontName = null;
      int tracking = 0;
      int fillColor = 0;
      int strokeColor = 0;
      float size = 0.0F;
      float lineHeight = 0.0F;
      float lineShift = 0.0F;
      float strokeWidth = 0.0F;
      boolean outline = true;

      while (reader.hasNext()) {
         // Any name outside the option list falls through to default.
         switch (reader.selectName(TEXT_STYLE_KEYS)) {
            case 0:
               text = reader.nextString();
               continue;
            case 1:
               fontName = reader.nextString();
               continue;
            case 2:
               size = (float) reader.nextDouble();
               continue;
            case 3:
               {
                  // values outside 0..2 keep the default justification
                  int index = reader.nextInt();
                  // Example: j of 1 gives IntEnums.values(3)[1], while j of 5 or -1 gives 3.
                  justification = index <= 2 && index >= 0 ? IntEnums.values(3)[index] : 3;
                  continue;
               }
            case 4:
               tracking = reader.nextInt();
               continue;
            case 5:
               lineHeight = (float) reader.nextDouble();
               continue;
            case 6:
               lineShift = (float) reader.nextDouble();
               continue;
            case 7:
               // Colors are read by a shared helper, so their JSON form is whatever parseColor
               // accepts.
               fillColor = ObjectUtils.parseColor(reader);
               continue;
            case 8:
               strokeColor = ObjectUtils.parseColor(reader);
               continue;
            case 9:
               strokeWidth = (float) reader.nextDouble();
               continue;
            case 10:
               outline = reader.nextBoolean();
               continue;
            default:
               // Skipping the name and then its value moves the reader to the next key, so an
               // unknown key never fails the parse.
               reader.skipName();
               reader.skipValue();
               continue;
         }
      }
      // Closing the object lets the caller's reader continue after it.
      reader.endObject();
      return new TextStyleData(text, fontName, size, justification, tracking, lineHeight, lineShift, fillColor, strokeColor, strokeWidth, outline);
   }
}
