/*
 * Groups independent helpers: charset parsing, ByteBuffer copying and slicing, clipboard writing,
 * range alignment, result unwrapping and exception utilities. The serialization part picks a
 * serializer for a runtime value. serializerFor handles lists, sets and maps by calling
 * findCommonSerializer, which calls serializerFor again for each element. Nested collections are
 * resolved this way down to element serializers found in the module or by class.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CommonUtilsKt {
    /**
     * Returns null when the header has no charset parameter. Charset.forName signals both illegal
     * and unsupported names with IllegalArgumentException subclasses, and those are caught.
     */
    public static final Charset charsetOf(ParameterizedHeader textStringFormat) {
        Intrinsics.checkNotNullParameter(textStringFormat, "<this>");
        String charsetName = textStringFormat.parameter("charset");
        Charset charset = null;
        if (charsetName != null) {
            try {
                charset = Charset.forName(charsetName);
            } catch (IllegalArgumentException unused) {
                // Unknown or malformed charset names yield null.
            }
        }
        return charset;
    }

    /**
     * Copies exactly byteBuffer2.remaining() bytes, read from byteBuffer starting at absolute
     * index i, into byteBuffer2 at its position. Only byteBuffer2's position advances.
     */
    public static final void copyTo(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, int i) {
        Intrinsics.checkNotNullParameter(byteBuffer, "$this$copyTo");
        int remaining = byteBuffer2.remaining();
        // The fast path copies between the backing arrays, corrected by arrayOffset. The target
        // position must then be advanced by hand, because arraycopy bypasses the buffer.
        if (byteBuffer.hasArray() && !byteBuffer.isReadOnly() && byteBuffer2.hasArray() && !byteBuffer2.isReadOnly()) {
            int position = byteBuffer2.position();
            System.arraycopy(byteBuffer.array(), byteBuffer.arrayOffset() + i, byteBuffer2.array(), byteBuffer2.arrayOffset() + position, remaining);
            byteBuffer2.position(position + remaining);
            return;
        }
        // The duplicate keeps the source's own position and limit untouched. Setting the limit
        // first lets position(i) succeed even when i is past the old limit. Example: i=4 with 6
        // bytes remaining copies source indexes 4 to 9.
        ByteBuffer duplicate = byteBuffer.duplicate();
        duplicate.limit(i + remaining);
        duplicate.position(i);
        byteBuffer2.put(duplicate);
    }

    /**
     * Returns false without touching the clipboard when str is null or the clipboard service is
     * unavailable. Otherwise it replaces the primary clip with a plain-text clip and returns true.
     */
    public static final boolean copyToClipboard(String str, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (str == null) {
            return false;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        if (clipboardManager == null) {
            return false;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", str));
        return true;
    }

    /**
     * Chooses one serializer for every element: each non-null element is resolved through
     * serializerFor and the results are collapsed by serial name. If an element is null and the
     * chosen serializer is not nullable, the serializer is wrapped as nullable.
     */
    public static final ValueSerializer findCommonSerializer(Collection collection, AbstractCoder abstractCoder) {
        boolean hasNull;
        Iterable nonNullElements = IterableUtils.filterNotNull(collection);
        ArrayList serializers = new ArrayList(CollectionHelpers.sizeOrDefault(nonNullElements, 10));
        Iterator it = nonNullElements.iterator();
        while (it.hasNext()) {
            serializers.add(serializerFor(it.next(), abstractCoder));
        }
        // seenNames.add returns false for a repeated name, so only the first serializer per serial
        // name is kept.
        HashSet seenNames = new HashSet();
        ArrayList distinctSerializers = new ArrayList();
        Iterator it2 = serializers.iterator();
        while (true) {
            boolean alreadySeen = true;
            if (!it2.hasNext()) {
                break;
            }
            Object serializer = it2.next();
            if (seenNames.add(((ValueSerializer) serializer).getDescriptor().getSerialName())) {
                alreadySeen = false;
            }
            if (!alreadySeen) {
                distinctSerializers.add(serializer);
            }
        }
        // Elements whose serial names differ, such as numbers mixed with strings, end here with
        // IllegalStateException.
        if (distinctSerializers.size() > 1) {
            StringBuilder message = StringBuilderKt.newBuilder("Serializing collections of different element types is not yet supported. Selected serializers: ");
            ArrayList serialNames = new ArrayList(CollectionHelpers.sizeOrDefault(distinctSerializers, 10));
            Iterator it3 = distinctSerializers.iterator();
            while (it3.hasNext()) {
                serialNames.add(((ValueSerializer) it3.next()).getDescriptor().getSerialName());
            }
            message.append(serialNames);
            throw new IllegalStateException(message.toString().toString());
        }
        // At this point singleOrNull can only give null for an empty list. That happens when the
        // input is empty or all-null, and StringSerializer is used instead.
        ValueSerializer selected = (ValueSerializer) IterableUtils.singleOrNull(distinctSerializers);
        if (selected == null) {
            selected = StringSerializer.INSTANCE;
        }
        if (selected.getDescriptor().isNullable()) {
            return selected;
        }
        // An empty collection has no nulls. Otherwise the scan stops at the first null element.
        if ((collection instanceof Collection) && collection.isEmpty()) {
            hasNull = false;
        } else {
            Iterator it4 = collection.iterator();
            while (true) {
                if (it4.hasNext()) {
                    if (it4.next() == null) {
                        hasNull = true;
                        break;
                    }
                } else {
                    hasNull = false;
                    break;
                }
            }
        }
        if (hasNull) {
            return NonFiniteNumberException.nullable(selected);
        }
        return selected;
    }

    /**
     * Returns the last value of the progression from start toward end with the given step.
     * Example: start 1, end 10, step 4 gives 1, 5, 9, so the result is 9. When the range is empty
     * or a single point, end is returned unchanged. A step of zero throws.
     */
    public static final int alignUpper(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // Each remainder is brought into [0, step), because Java's % keeps the dividend's
                // sign. For example, -3 % 4 is -3 and is corrected to 1.
                int endMod = end % step;
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                // Example: endMod 2 minus startMod 1 gives 1, and 10 - 1 is 9.
                int difference = (endMod - startMod) % step;
                if (difference < 0) {
                    difference += step;
                }
                return end - difference;
            }
        } else if (step < 0) {
            // Example with a negative step: start 10, end 1, step -4. startMod is 2 and endMod is
            // 1, so the difference is 1 and the result is 1 + 1 = 2, the last value of 10, 6, 2.
            int negatedStep = -step;
            if (start > end) {
                int startMod = start % negatedStep;
                if (startMod < 0) {
                    startMod += negatedStep;
                }
                int endMod = end % negatedStep;
                if (endMod < 0) {
                    endMod += negatedStep;
                }
                int difference = (startMod - endMod) % negatedStep;
                if (difference < 0) {
                    difference += negatedStep;
                }
                return end + difference;
            }
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        return end;
    }

    /**
     * Yields the wrapped value only for ApiResult.Success and null for any other result. A Success
     * holding null looks the same as a failure.
     */
    public static final Object unwrapValue(ApiResult apiResult) {
        Intrinsics.checkNotNullParameter(apiResult, "<this>");
        ApiResult.Success apiSuccess = null;
        if (apiResult instanceof ApiResult.Success) {
            apiSuccess = (ApiResult.Success) apiResult;
        }
        if (apiSuccess != null) {
            return apiSuccess.value;
        }
        return null;
    }

    /**
     * Checks in this order: List, Object[], Set, Map, then the module's contextual serializer,
     * then lookup by class. If every lookup fails, serializerNotFound is called and the method
     * never returns normally.
     */
    public static final ValueSerializer serializerFor(Object obj, AbstractCoder abstractCoder) {
        Intrinsics.checkNotNullParameter(obj, "value");
        Intrinsics.checkNotNullParameter(abstractCoder, "module");
        if (obj instanceof List) {
            return NonFiniteNumberException.listSerializer(findCommonSerializer((Collection) obj, abstractCoder));
        }
        // An array does not get a list serializer. It gets the serializer of its first element. If
        // firstOrNull gives null, the result is a list-of-strings serializer.
        if (obj instanceof Object[]) {
            Object first = CollectionUtils.firstOrNull((Object[]) obj);
            if (first != null) {
                return serializerFor(first, abstractCoder);
            }
            return NonFiniteNumberException.listSerializer(StringSerializer.INSTANCE);
        } else if (obj instanceof Set) {
            return new HashSetSerializer<>(findCommonSerializer((Collection) obj, abstractCoder));
        } else {
            // Keys and values each get their own common serializer, so a map's key type and value
            // type may differ.
            if (obj instanceof Map) {
                Map map = (Map) obj;
                return NonFiniteNumberException.mapSerializer(findCommonSerializer(map.keySet(), abstractCoder), findCommonSerializer(map.values(), abstractCoder));
            }
            // The contextual lookup is keyed by the value's runtime class with no type arguments.
            ValueSerializer contextual = abstractCoder.getContextual(Reflection.getOrCreateKotlinClass(obj.getClass()), EmptyCollections.EMPTY_LIST);
            if (contextual == null) {
                TypeDescriptor typeDescriptor = Reflection.getOrCreateKotlinClass(obj.getClass());
                Intrinsics.checkNotNullParameter(typeDescriptor, "<this>");
                contextual = SerializerLookup.serializerOrNull(typeDescriptor);
                if (contextual == null) {
                    SerializerErrors.serializerNotFound(typeDescriptor);
                    throw null;
                }
            }
            return contextual;
        }
    }

    public static final Annotations wrapAnnotations(LazyJavaResolverContext lazyJavaResolverContext, AnnotationsOwner annotationsOwner) {
        Intrinsics.checkNotNullParameter(lazyJavaResolverContext, "<this>");
        Intrinsics.checkNotNullParameter(annotationsOwner, "annotationsOwner");
        return new LazyJavaAnnotations(lazyJavaResolverContext, annotationsOwner, false);
    }

    /**
     * Tries a serializer built from the full Kotlin type, but only when that type has type
     * arguments. If there are none, or the build gives null, it falls back to the contextual
     * lookup and then the class-based lookup.
     */
    public static final ValueSerializer serializerForTypeInfo(TypeInfo typeInfo, AbstractCoder abstractCoder) {
        Intrinsics.checkNotNullParameter(typeInfo, "typeInfo");
        Intrinsics.checkNotNullParameter(abstractCoder, "module");
        KotlinType kotlinType = typeInfo.kotlinType;
        if (kotlinType != null) {
            ValueSerializer typedSerializer = null;
            if (!kotlinType.getArguments().isEmpty()) {
                typedSerializer = SerializationUtilsKt.createSerializer(abstractCoder, kotlinType, false);
            }
            if (typedSerializer != null) {
                return typedSerializer;
            }
        }
        ValueSerializer contextual = AbstractCoder.getContextualDefault(abstractCoder, typeInfo.type, null, 2, null);
        if (contextual == null) {
            TypeDescriptor type = typeInfo.type;
            Intrinsics.checkNotNullParameter(type, "<this>");
            contextual = SerializerLookup.serializerOrNull(type);
            if (contextual == null) {
                SerializerErrors.serializerNotFound(type);
                throw null;
            }
        }
        return contextual;
    }

    /**
     * Returns a view of i2 bytes starting at absolute index i; the slice is indexed from 0. i must
     * not exceed the buffer's current limit, because position is set before limit. Example: i=2,
     * i2=3 exposes original indexes 2 to 4.
     */
    public static final ByteBuffer sliceBuffer(ByteBuffer byteBuffer, int i, int i2) {
        Intrinsics.checkNotNullParameter(byteBuffer, "<this>");
        ByteBuffer duplicate = byteBuffer.duplicate();
        Intrinsics.checkNotNullExpressionValue(duplicate, "");
        duplicate.position(i);
        duplicate.limit(i + i2);
        ByteBuffer slice = duplicate.slice();
        Intrinsics.checkNotNullExpressionValue(slice, "");
        return slice;
    }

    /**
     * The flush makes everything printed reach the StringWriter before it is read.
     */
    public static final String stackTraceToString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        printWriter.flush();
        String trace = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(trace, "sw.toString()");
        return trace;
    }

    /**
     * Always throws SerializerException. A null name means the class discriminator was missing.
     * The Void return type lets callers use it where an expression is expected.
     */
    public static final Void throwSubtypeNotRegistered(String str, TypeDescriptor typeDescriptor) {
        Intrinsics.checkNotNullParameter(typeDescriptor, "baseClass");
        String scope = "in the scope of '" + typeDescriptor.getSimpleName() + "'";
        if (str == null) {
            throw new SerializerException("Class discriminator was missing and no default polymorphic serializers were registered " + scope);
        }
        throw new SerializerException("Class '" + str + "' is not registered for polymorphic serialization " + (scope + ".\nMark the base class as 'sealed' or register the serializer explicitly."));
    }

    /**
     * The identity check matters because Throwable.addSuppressed rejects self-suppression with
     * IllegalArgumentException.
     */
    public static final void addSuppressedException(Throwable th, Throwable th2) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        Intrinsics.checkNotNullParameter(th2, "exception");
        if (th != th2) {
            PlatformSupport.INSTANCE.addSuppressed(th, th2);
        }
    }

    /**
     * A negative remainder is shifted by j2. Example: positiveMod(-7, 3) gives -7 % 3 = -1, which
     * becomes 2. A j2 of zero throws ArithmeticException.
     */
    public static final long positiveMod(long j, long j2) {
        long remainder = j % j2;
        return remainder >= 0 ? remainder : remainder + j2;
    }

    public static final Flow wrapAsCached(Flow flow) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        return new OkResultFlow(flow);
    }
}
