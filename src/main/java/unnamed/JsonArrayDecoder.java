/*
 * Decodes a JsonArray one element at a time and uses each element's position as its tag.
 * decodeElementIndex hands out positions in order, elementName turns a position into its decimal
 * string, and elementAt parses that string back to fetch the element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class JsonArrayDecoder extends JsonTreeDecoderBase {
   public final JsonArray array;
   public final int size;
   public int index;

   public JsonArrayDecoder(JsonConfig json, JsonArray value) {
      super(json);
      Intrinsics.checkNotNullParameter(json, "json");
      Intrinsics.checkNotNullParameter(value, "value");
      this.array = value;
      this.size = value.size();
      // Starting at -1 makes the first decodeElementIndex call yield 0.
      this.index = -1;
   }

   @Override
   public final JsonElement elementAt(String tag) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      return this.array.get(Integer.parseInt(tag));
   }

   @Override
   public final int decodeElementIndex(SerialDescriptor descriptor) {
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      // Once the last position has been handed out this returns -1; an empty array returns -1 on
      // the first call.
      if (this.index < this.size - 1) {
         ++this.index;
         return this.index;
      } else {
         return -1;
      }
   }

   @Override
   public final String elementName(SerialDescriptor desc, int index) {
      Intrinsics.checkNotNullParameter(desc, "desc");
      return String.valueOf(index);
   }

   @Override
   public final JsonElement currentElement() {
      return this.array;
   }
}
