/*
 * Serializer for short[] built on kf4, with a shared instance in c. Decoding appends each element
 * read at an index onto a kp5 builder. Encoding writes the first size elements one at a time.
 */
package unnamed;

public final class ShortArraySerializer extends kf4 {

    public static final ShortArraySerializer c = new ShortArraySerializer();

    public ShortArraySerializer() {
        super(mp5.a);
    }

    @Override
    public final int i(Object array) {
        return ((short[]) array).length;
    }

    @Override
    public final void k(jl0 decoder, int index, Object builder, boolean checkIndex) {
        kp5 shortArrayBuilder = (kp5) builder;
        short readShortElement = decoder.g0(b, index);
        if4.c(shortArrayBuilder, 0, 1, null);
        // Each element goes at the builder's current count b, which then advances by one, so
        // elements keep their decode order.
        shortArrayBuilder.a[shortArrayBuilder.b++] = readShortElement;
    }

    @Override
    public final Object l(Object array) {
        return new kp5((short[]) array);
    }

    @Override
    public final void p(ll0 encoder, Object content, int size) {
        short[] arr = (short[]) content;
        for (int i = 0; i < size; i++) {
            encoder.Y(b, i, arr[i]);
        }
    }

    @Override
    public final Object o() {
        return new short[0];
    }
}
