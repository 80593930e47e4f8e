/*
 * A single type that both serializes and deserializes values of T.
 */
package unnamed;

public interface EventStream<T> extends SerializationStrategy<T>, DeserializationStrategy<T> {

    /**
     * Narrows getSource so it returns a SerialTypeDescriptor.
     */
    @Override
    SerialTypeDescriptor getSource();

}
