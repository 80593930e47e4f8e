/*
 * Static helpers in four groups: a charset decoder that reads a ByteInput into a String of at most
 * n characters, an encoder that writes a character range into a ByteOutput, converters between
 * org.json values and plain Java maps and lists, and small utilities for float columns, reflection
 * types, text direction, clamping and MotionEvent sources. The decoder and encoder work over
 * BytePool buffers that they get from and return to the input or output through
 * AppUpdateServiceStub, moving the read and write positions as they go. The JSON converters call
 * each other recursively. Where a method wraps its body in a catch, checked exceptions are
 * rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.view.MotionEvent;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains encoding and decoding routines for [Charset].
 */
public final class CharsetJsonUtilKt {
    /**
     * Decodes bytes from input into a String of at most n characters, then flushes the decoder;
     * malformed or unmappable input is raised through CharsetHelpers.throwCoderError.
     */
    public static final String decodeInput(CharsetDecoder charsetDecoder, ByteInput input, int n) {
        try {
            NullChecks.checkParameter(input, "input");
            // Presizes the builder to n, capped by the bytes left: the exact count for a
            // ReadPacket, otherwise at least 16; e.g. n=100 with 4 bytes left in a non-ReadPacket
            // gives capacity 16.
            int capacity = (int) Math.min(n, input instanceof ReadPacket ? input.remainingSize() : Math.max(input.remainingSize(), 16L));
            StringBuilder stringBuilder = new StringBuilder(capacity);
            CharBuffer charBuffer = CharsetHelpers.emptyCharBuffer;
            // One 8192-char scratch buffer is reused for every step; its limit is lowered to the
            // characters still allowed so the total never passes n.
            CharBuffer charBuffer2 = CharBuffer.allocate(8192);
            boolean releaseOnError = true;
            // A null buffer means no bytes are readable, so decoding is skipped and only the flush
            // loop runs.
            BytePool bytePool = AppUpdateServiceStub.seekTo(input, 1);
            int n2 = 0;
            if (bytePool != null) {
                // Decode chunk by chunk, asking for more bytes while the decoder is short of input.
                int required = 1;
                // required is the minimum number of readable bytes needed before the next decode
                // step; after an underflow that leaves bytes unread (a split multi-byte sequence)
                // it grows by one per step until a buffer holds the whole sequence, and it drops
                // back to 1 after any other result.
                int nextRequired = 1;
                int decoded = 0;
                boolean release = false;
                while (true) {
                    Throwable throwable;
                    block:
                    {
                        int n5;
                        try {
                            int writePosition = bytePool.writePosition;
                            int readPosition = bytePool.readPosition;
                            n5 = writePosition - readPosition;
                            if (n5 >= required) {
                                int left = n - decoded;
                                if (left == 0) {
                                    // Reaching the character budget sets required to 0, which
                                    // later makes the loop release the buffer and stop instead of
                                    // fetching more.
                                    required = 0;
                                } else {
                                    ByteBuffer byteBuffer = bytePool.memory;
                                    ByteBufferUtils.Companion companion = ByteBufferUtils.COMPANION;
                                    ByteBuffer byteBuffer2 = CommonUtilsKt.sliceBuffer(byteBuffer, readPosition, n5);
                                    ((Buffer) charBuffer2).clear();
                                    if (left < 8192) {
                                        ((Buffer) charBuffer2).limit(left);
                                    }
                                    CoderResult coderResult = charsetDecoder.decode(byteBuffer2, charBuffer2, false);
                                    ((Buffer) charBuffer2).flip();
                                    decoded += charBuffer2.remaining();
                                    stringBuilder.append((CharSequence) charBuffer2);
                                    if (coderResult.isMalformed() || coderResult.isUnmappable()) {
                                        CharsetHelpers.throwCoderError(coderResult);
                                    }
                                    if (coderResult.isUnderflow() && byteBuffer2.hasRemaining()) {
                                        nextRequired++;
                                    } else {
                                        nextRequired = 1;
                                    }
                                    // The decoder must only move the slice's position; discard
                                    // then advances the pool's read position by exactly the bytes
                                    // consumed.
                                    if (byteBuffer2.limit() != n5) {
                                        throw new IllegalStateException("Buffer's limit change is not allowed".toString());
                                    }
                                    bytePool.discard(byteBuffer2.position());
                                    required = nextRequired;
                                }
                                n5 = bytePool.writePosition - bytePool.readPosition;
                            }
                        } catch (Throwable caught) {
                            throwable = caught;
                            break block;
                        }
                        BytePool bytePool2;
                        try {
                            // With no bytes left the next buffer is taken; with enough bytes and
                            // at least 8 spare bytes the same pool is kept; otherwise the pool is
                            // handed back and a buffer holding required bytes is requested.
                            if (n5 == 0) {
                                bytePool2 = AppUpdateServiceStub.skipCurrent(input, bytePool);
                            } else if (n5 >= required && bytePool.capacity - bytePool.limit >= 8) {
                                bytePool2 = bytePool;
                            } else {
                                AppUpdateServiceStub.moveBuffer(input, bytePool);
                                bytePool2 = AppUpdateServiceStub.seekTo(input, required);
                            }
                        } catch (Throwable caught) {
                            throwable = caught;
                            // A failure while switching buffers skips the release in the error
                            // path, so only failures during decoding hand the current buffer back
                            // before rethrowing.
                            releaseOnError = false;
                            break block;
                        }
                        // A null next buffer means the input is exhausted, and the loop ends with
                        // whatever was decoded.
                        if (bytePool2 != null) {
                            if (required > 0) {
                                bytePool = bytePool2;
                                continue;
                            }
                            release = true;
                            bytePool = bytePool2;
                        }
                        if (release) {
                            AppUpdateServiceStub.moveBuffer(input, bytePool);
                        }
                        n2 = decoded;
                        break;
                    }
                    if (releaseOnError) {
                        AppUpdateServiceStub.moveBuffer(input, bytePool);
                    }
                    throw throwable;
                }
            }
            // Flush the decoder with empty input for as long as it reports an overflow.
            CoderResult coderResult;
            // Decoding empty input with endOfInput true makes the decoder emit anything it still
            // holds; the loop repeats while the output overflows and stops early once n characters
            // exist.
            do {
                ((Buffer) charBuffer2).clear();
                int n3 = n - n2;
                if (n3 == 0) {
                    break;
                }
                if (n3 < 8192) {
                    ((Buffer) charBuffer2).limit(n3);
                }
                coderResult = charsetDecoder.decode(CharsetHelpers.emptyByteBuffer, charBuffer2, true);
                ((Buffer) charBuffer2).flip();
                n2 += charBuffer2.remaining();
                stringBuilder.append((CharSequence) charBuffer2);
                if (coderResult.isUnmappable() || coderResult.isMalformed()) {
                    CharsetHelpers.throwCoderError(coderResult);
                }
            } while (coderResult.isOverflow());
            String string = stringBuilder.toString();
            NullChecks.checkExpression(string, "StringBuilder(capacity).…builderAction).toString()");
            return string;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Encodes characters n (inclusive) to n2 (exclusive) into a fresh PacketBuilder and returns
     * the built packet; on any failure the builder is closed before the throwable propagates.
     */
    public static final ReadPacket encodeToBuffer(CharsetEncoder charsetEncoder, CharSequence charSequence, int n, int n2) {
        NullChecks.checkParameter(charSequence, "input");
        PacketBuilder packetBuilder = new PacketBuilder(null, 1, null);
        try {
            CharsetJsonUtilKt.encodeInto(charsetEncoder, packetBuilder, charSequence, n, n2);
            return packetBuilder.build();
        }
        catch (Throwable throwable) {
            packetBuilder.close();
            throw throwable;
        }
    }

    /**
     * Returns the total number of bytes written, counted as the drop in free space of each buffer;
     * a first phase encodes the characters and a second phase flushes the encoder's trailing
     * output.
     */
    public static final int encodeInto(CharsetEncoder charsetEncoder, ByteOutput destination, CharSequence charSequence, int n, int n2) {
        NullChecks.checkParameter(destination, "destination");
        NullChecks.checkParameter(charSequence, "input");
        // An empty or inverted range writes nothing and returns 0 without requesting a buffer.
        if (n >= n2) {
            return 0;
        }
        BytePool bytePool = AppUpdateServiceStub.advanceTo(destination, 1, null);
        int n3 = 0;
        try {
            while (true) {
                int before = bytePool.limit - bytePool.writePosition;
                int encoded = CharsetHelpers.encodeChars(charsetEncoder, charSequence, n, n2, bytePool);
                if (!(encoded >= 0)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                n += encoded;
                n3 += before - (bytePool.limit - bytePool.writePosition);
                int n5;
                // The next buffer request size is 0 when all characters are done, 8 when the
                // encoder made no progress (the current buffer lacks room for the next character),
                // and 1 otherwise.
                if (n >= n2) {
                    n5 = 0;
                } else if (encoded == 0) {
                    n5 = 8;
                } else {
                    n5 = 1;
                }
                if (n5 <= 0) break;
                bytePool = AppUpdateServiceStub.advanceTo(destination, n5, bytePool);
            }
        }
        finally {
            // completeWrite runs in finally, so the written bytes are committed even when encoding
            // throws.
            destination.completeWrite();
        }
        BytePool bytePool2 = AppUpdateServiceStub.advanceTo(destination, 1, null);
        int n4 = 0;
        int n7 = 1;
        try {
            while (true) {
                int before = bytePool2.limit - bytePool2.writePosition;
                // The loop keeps requesting a fresh buffer until encodeComplete reports that the
                // encoder has emitted all its trailing bytes.
                if (CharsetHelpers.encodeComplete(charsetEncoder, bytePool2)) {
                    n7 = 0;
                } else {
                    n7++;
                }
                n4 += before - (bytePool2.limit - bytePool2.writePosition);
                if (!(n7 > 0)) break;
                bytePool2 = AppUpdateServiceStub.advanceTo(destination, 1, bytePool2);
            }
        }
        finally {
            destination.completeWrite();
        }
        return n3 + n4;
    }

    /**
     * Recursively turns org.json values into plain Java: JSONObject becomes an ordered Map,
     * JSONArray becomes an ArrayList, BigDecimal becomes a double and JSONObject.NULL becomes
     * null; any other value is returned unchanged.
     */
    public static final Object fromJsonValue(Object object) throws JSONException {
        if (object instanceof JSONObject) {
            object = CharsetJsonUtilKt.jsonObjectToMap((JSONObject)object);
        } else if (object instanceof JSONArray) {
            JSONArray array = (JSONArray) object;
            NullChecks.checkParameter(array, "<this>");
            ArrayList arrayList = new ArrayList<Object>();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                arrayList.add(CharsetJsonUtilKt.fromJsonValue(array.get(i)));
            }
            object = arrayList;
        } else if (object instanceof BigDecimal) {
            object = ((BigDecimal)object).doubleValue();
        } else if (NullChecks.areEqual(object, JSONObject.NULL)) {
            object = null;
        }
        return object;
    }

    /**
     * Collects each point's firstValue into a float array, keeping list order; every element must
     * be a CandleHistoryPoint or the cast throws.
     */
    public static final float[] firstValues(List list) {
        ArrayList<Float> arrayList = new ArrayList<Float>(CollectionHelpers.sizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            arrayList.add(Float.valueOf(((CandleHistoryPoint) iterator.next()).firstValue));
        }
        return ListsKt.toFloatArray(arrayList);
    }

    /**
     * Takes the Unicode directionality of the first character of the locale's display name and
     * maps it through CharDirection.byCode; e.g. "English" starts with 'E',
     * DIRECTIONALITY_LEFT_TO_RIGHT (0). A code missing from the map throws
     * IllegalArgumentException, and an empty display name makes charAt throw.
     */
    public static final CharDirection directionalityOf(Locale locale) {
        char c = locale.getDisplayName().charAt(0);
        CharDirection.Companion companion = CharDirection.COMPANION;
        byte b2 = Character.getDirectionality(c);
        CharDirection direction = (CharDirection) ((Map) CharDirection.byCode.getValue()).get((int) b2);
        if (direction == null) {
            throw new IllegalArgumentException(MessageFormatter.build("Directionality #", b2, " is not defined."));
        }
        return direction;
    }

    /**
     * Same as firstValues, but reads secondValue.
     */
    public static final float[] secondValues(List list) {
        ArrayList<Float> arrayList = new ArrayList<Float>(CollectionHelpers.sizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            arrayList.add(Float.valueOf(((CandleHistoryPoint) iterator.next()).secondValue));
        }
        return ListsKt.toFloatArray(arrayList);
    }

    /**
     * Same as firstValues, but reads thirdValue.
     */
    public static final float[] thirdValues(List list) {
        ArrayList<Float> arrayList = new ArrayList<Float>(CollectionHelpers.sizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            arrayList.add(Float.valueOf(((CandleHistoryPoint) iterator.next()).thirdValue));
        }
        return ListsKt.toFloatArray(arrayList);
    }

    /**
     * Reduces a reflection Type to a Class; a null type throws NullPointerException.
     */
    public static Class getRawClass(Type type) {
        Objects.requireNonNull(type, "type == null");
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            if (!(rawType instanceof Class)) {
                throw new IllegalArgumentException();
            }
            return (Class) rawType;
        }
        if (type instanceof GenericArrayType) {
            // Builds a zero-length array of the component's raw class to get the array class, e.g.
            // List<String>[] gives List[].class.
            return Array.newInstance(CharsetJsonUtilKt.getRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (!(type instanceof WildcardType)) {
            throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + type.getClass().getName());
        }
        // A wildcard resolves through its first upper bound, so "? extends Number" gives Number.
        return CharsetJsonUtilKt.getRawClass(((WildcardType) type).getUpperBounds()[0]);
    }

    /**
     * Reports whether a type variable or a wildcard appears anywhere in the type, e.g. Map<String,
     * List<T>> returns true through the parameterized-argument recursion.
     */
    public static boolean hasTypeVariable(Type type) {
        if (type instanceof Class) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            for (Type argument : arguments) {
                if (CharsetJsonUtilKt.hasTypeVariable(argument)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof GenericArrayType) {
            return CharsetJsonUtilKt.hasTypeVariable(((GenericArrayType) type).getGenericComponentType());
        }
        if (type instanceof TypeVariable) {
            return true;
        }
        if (!(type instanceof WildcardType)) {
            // A null type reaches this branch and is reported with the name "null".
            String name = type == null ? "null" : type.getClass().getName();
            throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + name);
        }
        return true;
    }

    /**
     * Inverse of fromJsonValue for containers: a Map becomes a JSONObject and a List becomes a
     * JSONArray, converted recursively; all other values pass through unchanged.
     */
    public static final Object toJsonValue(Object object) {
        if (object instanceof Map) {
            object = CharsetJsonUtilKt.mapToJsonObject((Map) object);
        } else if (object instanceof List) {
            List list = (List) object;
            if (list == null) {
                object = null;
            } else {
                JSONArray jSONArray = new JSONArray();
                for (Object element : list) {
                    jSONArray.put(CharsetJsonUtilKt.toJsonValue(element));
                }
                object = jSONArray;
            }
        }
        return object;
    }

    /**
     * Returns null for a null map; entries whose key is not a String are skipped, and a
     * JSONException from put surfaces unchecked.
     */
    public static final JSONObject mapToJsonObject(Map map) {
        try {
            if (map == null) {
                return null;
            }
            JSONObject jSONObject = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                String name = key instanceof String ? (String) key : null;
                if (name == null) continue;
                jSONObject.put(name, CharsetJsonUtilKt.toJsonValue(entry.getValue()));
            }
            return jSONObject;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Converts every value through fromJsonValue and keeps the key order that keys() yields by
     * using a LinkedHashMap.
     */
    public static final Map jsonObjectToMap(JSONObject jsonObject) throws JSONException {
        NullChecks.checkParameter(jsonObject, "<this>");
        Map linkedHashMap = new LinkedHashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        NullChecks.checkExpression(iterator, "this.keys()");
        while (iterator.hasNext()) {
            String key = iterator.next();
            NullChecks.checkExpression(key, "key");
            linkedHashMap.put(key, CharsetJsonUtilKt.fromJsonValue(jsonObject.get(key)));
        }
        return linkedHashMap;
    }

    /**
     * Only nested JSONObject values are converted, fully and recursively; every other value,
     * including arrays, JSONObject.NULL and primitives, is replaced by EmptyResult.INSTANCE, so
     * {"a":{"b":1},"c":5} gives {a={b=1}, c=EmptyResult.INSTANCE}.
     */
    public static final Map jsonObjectToShallowMap(JSONObject jsonObject) throws JSONException {
        NullChecks.checkParameter(jsonObject, "<this>");
        Map linkedHashMap = new LinkedHashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        NullChecks.checkExpression(iterator, "this.keys()");
        while (iterator.hasNext()) {
            String key = iterator.next();
            NullChecks.checkExpression(key, "key");
            Object value = jsonObject.get(key);
            linkedHashMap.put(key,
                    value instanceof JSONObject ? CharsetJsonUtilKt.jsonObjectToMap((JSONObject) value)
                    : value instanceof JSONArray ? EmptyResult.INSTANCE : NullChecks.areEqual(value, JSONObject.NULL) ? EmptyResult.INSTANCE : EmptyResult.INSTANCE);
        }
        return linkedHashMap;
    }

    /**
     * The min test runs first, so clamp(5, 0, 3) gives 3 and clamp(-2, 0, 3) gives 0.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static boolean isFromSource(MotionEvent event, int source) {
        // Every bit set in source must also be set in the event's source, so a mask with two bits
        // matches only when both are present.
        return (event.getSource() & source) == source;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(t)" so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
