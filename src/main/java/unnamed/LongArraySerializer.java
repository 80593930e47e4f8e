/*
 * Plugs long[] into PrimitiveArraySerializer's hooks, with LONG_SERIALIZER for elements and
 * LongArrayBuilder for decoding.
 */
package unnamed;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer();

    public LongArraySerializer() {
        super(LONG_SERIALIZER.INSTANCE);
    }

    @Override
    public final int getSize(Object obj) {
        long[] array = (long[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj, boolean z) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(longArrayBuilder, "builder");
        long value = compositeDecoder.decodeLongElement(descriptor, i);
        ArrayBuilder.ensureCapacityDefault(longArrayBuilder, 0, 1, null);
        long[] buffer = longArrayBuilder.buffer;
        int index = longArrayBuilder.count;
        longArrayBuilder.count = index + 1;
        buffer[index] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] array = (long[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new LongArrayBuilder(array);
    }

    @Override
    public final void writeContent(ElementEncoder elementEncoder, Object obj, int i) {
        long[] array = (long[]) obj;
        Intrinsics.checkNotNullParameter(elementEncoder, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");
        for (int index = 0; index < i; index++) {
            elementEncoder.encodeLongElement(descriptor, index, array[index]);
        }
    }

    @Override
    public final Object empty() {
        return new long[0];
    }
}
