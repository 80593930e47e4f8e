package unnamed;

@JacksonStdImpl
public final class ByteArraySerializer extends StdSerializer<byte[]> {

    @Override // unnamed.StdSerializer
    public final boolean isEmpty(SerializerProvider serializerProvider, Object obj) {
        byte[] bArr = (byte[]) obj;
        return bArr == null || bArr.length == 0;
    }

    @Override // unnamed.StdSerializer
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider provider) {
        byte[] buffer = (byte[]) obj;
        jsonGenerator.writeBinary(provider._config._base._defaultBase64, buffer, buffer.length);
    }

    @Override // unnamed.StdSerializer
    public final void serializeWithType(Object obj, JsonGenerator jsonGenerator, SerializerProvider provider, TypeSerializer typeSerializer) {
        byte[] buffer = (byte[]) obj;
        typeSerializer.writeTypePrefixForScalar(buffer, jsonGenerator);
        jsonGenerator.writeBinary(provider._config._base._defaultBase64, buffer, buffer.length);
        typeSerializer.writeTypeSuffixForScalar(buffer, jsonGenerator);
    }

    public ByteArraySerializer() {
        super(byte[].class);
    }
}
