/*
 * Writes a TimeZone as its ID string; the typed variant wraps that string in the type serializer's
 * scalar prefix and suffix.
 */
package unnamed;

import java.util.TimeZone;

public final class TimeZoneSerializer extends AbstractHandler {
   public TimeZoneSerializer() {
      super(TimeZone.class);
   }

   @Override
   public final void serialize(Object value, JsonGenerator gen, SerializerProvider serializers) {
      // Example: a zone with ID Europe/Paris is written as "Europe/Paris".
      gen.writeString(((TimeZone) value).getID());
   }

   @Override
   public final void serializeWithType(Object value, JsonGenerator gen, SerializerProvider serializers, TypeSerializer typeSer) {
      TimeZone zone = (TimeZone) value;
      typeSer.writeTypePrefixForScalar(zone, gen, TimeZone.class);
      gen.writeString(zone.getID());
      typeSer.writeTypeSuffixForScalar(zone, gen);
   }
}
