/*
 * Builds a static registry once, when the class loads, mapping each listed class to its singleton
 * encoder. Subclasses supply the root Message through getRoot.
 */
package unnamed;

public abstract class EncoderRegistry {
    public static final ObjectEncoderRegistry encoder;

    static {
        ObjectEncoderRegistry.Builder builder = new ObjectEncoderRegistry.Builder();
        // Each attach pairs a class with the encoder used for it. The resulting registry is stored
        // in the static field once build runs.
        builder.attach(EncoderRegistry.class, RootEncoder.INSTANCE);
        builder.attach(Message.class, MessageEncoder.INSTANCE);
        builder.attach(CandleRecord.class, TimeRangeEncoder.INSTANCE);
        builder.attach(RecordGroup.class, RecordGroupEncoder.INSTANCE);
        builder.attach(DroppedEventInfo.class, DroppedEventInfoEncoder.INSTANCE);
        builder.attach(SessionHolder.class, SessionHolderEncoder.INSTANCE);
        builder.attach(TimeRange.class, CacheStatsEncoder.INSTANCE);
        encoder = builder.build();
    }

    public abstract Message getRoot();
}
