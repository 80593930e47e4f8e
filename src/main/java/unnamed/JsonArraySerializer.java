/*
 * Serializes and deserializes JsonArray values by handing the work to a list serializer looked up
 * under JsonSerializers.KEY. Serializing passes the array straight to that delegate. Deserializing
 * wraps the decoded list in a new JsonArray. Each direction first passes its encoder or decoder
 * through a JSON-specific helper. The nested descriptor reports the fixed JsonArray serial name
 * and the list kind. It forwards element count, name lookup and element descriptors to the element
 * descriptor taken from the looked-up object, and answers nullability, inline, optionality and
 * annotations with constants.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.json.JsonArray;

public final class JsonArraySerializer implements EventStream {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
    public static final JsonArrayDescriptor descriptor = JsonArrayDescriptor.INSTANCE;

    @Override
    public final void serialize(EncoderBase encoder, Object value) {
        JsonArray array = (JsonArray) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(array, "value");
        // The helper's return value is discarded, so this line only matters for its check on the
        // encoder.
        JsonCodecKt.requireJsonEncoder(encoder);
        // The same key supplies the delegate in serialize, deserialize and the descriptor
        // constructor, cast to a different type each time. Each cast throws ClassCastException if
        // the looked-up object lacks that type.
        CollectionSerializer serializer = (CollectionSerializer) NonFiniteNumberException.lookup(JsonSerializers.KEY);
        serializer.serialize(encoder, array);
    }

    @Override
    public final Object deserialize(BetAccount decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        JsonCodecKt.asJsonDecoder(decoder);
        // The delegate's result is cast to List, so a result that is not a list throws before the
        // JsonArray is built.
        List deserialized = (List) ((Deserializer) NonFiniteNumberException.lookup(JsonSerializers.KEY)).deserialize(decoder);
        return new JsonArray(deserialized);
    }

    @Override
    public final TypeDescriptor2 getSource() {
        return descriptor;
    }

    /**
     * Descriptor that gives JsonArray its own serial name while taking its element structure from
     * the delegate's descriptor.
     */
    public static final class JsonArrayDescriptor implements TypeDescriptor2 {
        public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
        public static final String SERIAL_NAME;
        public final ElementDescriptor elementDescriptor;

        static {
            SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
        }

        public JsonArrayDescriptor() {
            ElementDescriptor descriptor;
            // The element descriptor is read once at construction, so INSTANCE keeps whatever the
            // lookup returned when the class was initialized.
            DescriptorHolder contextSerializer = (DescriptorHolder) NonFiniteNumberException.lookup(JsonSerializers.KEY);
            descriptor = contextSerializer.descriptor;
            this.elementDescriptor = descriptor;
        }

        @Override
        public final String getName() {
            return SERIAL_NAME;
        }

        @Override
        public final boolean isNullable() {
            // The null check fails fast if the element descriptor was never set; the answer itself
            // is always false.
            Objects.requireNonNull(elementDescriptor);
            return false;
        }

        @Override
        public final int indexOfName(String name) {
            Intrinsics.checkNotNullParameter(name, "name");

            ElementDescriptor ed = elementDescriptor;
            return ed.indexOfName(name);
        }

        @Override
        public final int getElementCount() {
            ElementDescriptor ed = elementDescriptor;
            return ed.elementCount;
        }

        /**
         * Each element is named by its decimal index, so index 2 is named "2", and no bounds check
         * happens here.
         */
        @Override
        public final String getElementName(int index) {
            Objects.requireNonNull(elementDescriptor);
            return String.valueOf(index);
        }

        @Override
        public final List<Annotation> getElementAnnotations(int index) {
            // The element descriptor is still called with the index, but its result is dropped and
            // the shared empty list is returned instead.
            elementDescriptor.getElementAnnotations(index);
            return EmptyLists.EMPTY;
        }

        @Override
        public final boolean isInline() {
            Objects.requireNonNull(elementDescriptor);
            return false;
        }

        @Override
        public final TypeDescriptor2 getElementDescriptor(int index) {
            ElementDescriptor ed = elementDescriptor;
            return ed.getElementDescriptor(index);
        }

        @Override
        public final boolean isElementOptional(int index) {
            // As with annotations, the delegate's answer is dropped and false is returned for
            // every index.
            elementDescriptor.isElementOptional(index);
            return false;
        }

        @Override
        public final Route getKind() {
            Objects.requireNonNull(elementDescriptor);
            return JsonKinds.ListKind.INSTANCE;
        }

        @Override
        public final List<Annotation> getAnnotations() {
            Objects.requireNonNull(elementDescriptor);
            return EmptyLists.EMPTY;
        }
    }
}
