package unnamed;

/**
 * Codec for a value type in data serialization
 */
public abstract class ValueCodec<T> {

    /**
     * Reads a value from serialized data using the given reader
     * @param reader - Reader to read serialized data
     * @return Deserialized value
     */
    public abstract T read(Reader2 reader);

    /**
     * Writes a value to serialized data using the given writer
     * @param writer - Writer to write serialized data
     * @param value - Value to be serialized
     */
    public abstract void write(Writer writer, T value);
}
