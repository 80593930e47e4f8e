package unnamed;

public final class UnitSerializer<T> implements KSerializer<T> {

    public final T defaultValue;
    public EmptyList kind;
    public final Lazy descriptor;

    public UnitSerializer() {
        Unit unit = Unit.INSTANCE;
        defaultValue = (T) unit;
        kind = EmptyList.INSTANCE;
        descriptor = LazyKt.lazy(2, new UnitDescriptorFactory(this));
    }

    @Override
    public final T deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        decoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
        return defaultValue;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, T value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }
}
