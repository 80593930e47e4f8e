/*
 * Encodes a TimeRange as a two-field message through an ObjectEncoderContext. The two field
 * descriptors are built once in the static block, and every encode call shares them.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheStatsEncoder implements ObjectEncoder {
    public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();
    public static final FieldDescriptor currentCacheSizeBytes;
    public static final FieldDescriptor maxCacheSizeBytes;

    static {
        // Each descriptor carries a single protobuf tag annotation, and tags 1 and 2 fix the field
        // numbers its value is written under.
        HashMap hashMap = AnnotationMaps.singleEntry(EncodingAnnotation.class, new ProtobufTag(1));
        currentCacheSizeBytes = new FieldDescriptor("currentCacheSizeBytes", EncoderUtil.toProperties(hashMap), null);
        hashMap = AnnotationMaps.singleEntry(EncodingAnnotation.class, new ProtobufTag(2));

        maxCacheSizeBytes = new FieldDescriptor("maxCacheSizeBytes", EncoderUtil.toProperties(hashMap), null);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        TimeRange timeRange = (TimeRange)value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        // The range's start time is written as field 1 and its end time as field 2, in that order.
        objectEncoderContext.f(currentCacheSizeBytes, timeRange.startTime);
        objectEncoderContext.f(maxCacheSizeBytes, timeRange.endTime);
    }
}
