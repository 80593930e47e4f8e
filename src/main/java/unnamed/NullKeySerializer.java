/*
 * Serializer that writes nothing: every call throws JsonSerializationException, carrying the
 * generator, with a message about null Map keys.
 */
package unnamed;

public final class NullKeySerializer extends BaseSerializer<Object> {
   @Override
   public final void serialize(Object bean, JsonGenerator jgen, SerializerProvider prov) {
      // sneakyThrow never returns; the outer throw only marks that the method ends here.
      throw sneakyThrow(new JsonSerializationException("Null key for a Map not allowed in JSON (use a converting NullKeySerializer?)", jgen));
   }

   public NullKeySerializer() {
      super(Object.class);
   }

   // Throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
