/*
 * Collects static helpers that keep no shared state. They cover Okio-style sinks and sources over
 * files, streams and sockets, unsigned decimal parsing, missing-field errors, class discriminators
 * and polymorphic JSON decoding. Others unbox inline-class values, decide when a caller needs
 * wrapping, approximate types, read keyframe records, and handle small Android and coroutine
 * tasks. Several helpers chain: unboxInlineClass uses getInlineClassType, getRuntimeClass and
 * getUnboxMethod, decodePolymorphic recurses through getClassDiscriminator, and
 * approximateIntersection and approximateCapturedType call each other. Checked exceptions from
 * file and reflection calls escape unchanged but undeclared through rethrowUnchecked.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Logger;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public class SerializationUtilsKt2 {
    
    /**
     * Opens the file with append off, so an existing file is truncated. An open failure such as
     * FileNotFoundException leaves through rethrowUnchecked as the same exception.
     */
    public static Sink openFileSink(File file) {
        try {
            Logger logger = OkioLog.LOGGER;
            Intrinsics.checkNotNullParameter(file, "<this>");
            return new OutputStreamSink(new FileOutputStream(file, false), new Timeout());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    /**
     * Adapts an already open stream into a Source paired with a new Timeout object. Nothing is
     * read until the source is pulled.
     */
    public static final Source toSource(InputStream $this$byteSource) {
        Logger logger = OkioLog.LOGGER;
        Intrinsics.checkNotNullParameter($this$byteSource, "<this>");
        return new InputStreamSource($this$byteSource, new Timeout());
    }
    /**
     * One SocketTimeout object is given to both the inner InputStreamSource and the outer
     * TimeoutSource, so both layers share the same timeout state. An IOException from
     * getInputStream propagates.
     */
    public static final Source socketSource(Socket $this$byteSource) throws IOException {
        Logger logger = OkioLog.LOGGER;
        SocketTimeout timeout = new SocketTimeout($this$byteSource);
        InputStream inputStream = $this$byteSource.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream()");
        return new TimeoutSource(timeout, new InputStreamSource(inputStream, timeout));
    }
    /**
     * seen and required are bitmasks where bit i stands for element i. The loop names every
     * required bit that is not seen, checking bits 0 to 31 only, and then always throws. Example:
     * seen 0b101 and required 0b111 give mask 0b010, so only element 1's name is reported.
     */
    public static final void throwMissingFields(int seen, int required, TypeDescriptor2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        ArrayList missingFields = new ArrayList();
        int mask = (~seen) & required;
        for (int index = 0; index < 32; index++) {
            if ((mask & 1) != 0) {
                missingFields.add(descriptor.getElementName(index));
            }
            mask >>>= 1;
        }
        throw new MissingRequiredFieldsException(missingFields, descriptor.getName());
    }
    /**
     * Resolves a Java class only for ClassDescriptor3 value classes, and anything else yields
     * null. A value class whose lookup fails throws ReflectionException with its name and id, so a
     * null result never means a failed lookup.
     */
    public static final Class getJavaClass(DeclarationDescriptor $this$runtimeClass) {
        Class classId;
        if (!($this$runtimeClass instanceof ClassDescriptor3) || !InlineClassUtils.isValueClass($this$runtimeClass)) {
            classId = null;
        } else {
            classId = ClassLookup.findJavaClass((ClassDescriptor3) $this$runtimeClass);
            if (classId == null) {
                StringBuilder sb = StringBuilderFactory.create("Class object for the class ").append(((ClassDescriptor3) $this$runtimeClass).getName()).append(" cannot be found (classId=").append(ClassIdUtils.asString((ClassifierDescriptor2) $this$runtimeClass));
                throw new ReflectionException(sb.append(')').toString());
            }
        }
        return classId;
    }
    /**
     * Starts from the class of the type's declaration. When TypeSpecialization marks the type
     * special, that class is kept only if the underlying inline type exists and is neither special
     * nor primitive. Otherwise the result is null, and unboxInlineClass then skips unboxing.
     */
    public static final Class getRuntimeClass(KotlinType2 $this$runtimeClass) {
        Intrinsics.checkNotNullParameter($this$runtimeClass, "<this>");
        Class javaClass = getJavaClass($this$runtimeClass.getConstructor().getDeclarationDescriptor());
        if (javaClass == null) {
            return null;
        }
        if (!TypeSpecialization.isSpecial($this$runtimeClass)) {
            return javaClass;
        }
        KotlinType2 underlyingType = InlineClassUtils.getUnderlyingType($this$runtimeClass);
        if (underlyingType == null) {
            return null;
        }
        if (TypeSpecialization.isSpecial(underlyingType) || KotlinTypeChecks.isPrimitiveType(underlyingType)) {
            return null;
        }
        return javaClass;
    }
    /**
     * Parses decimal text as an unsigned 32-bit value held in an int. It returns null rather than
     * throwing for empty text, a lone sign, a leading '-', any non-digit, or a value above
     * 4294967295.
     */
    public static final UIntValue parseUInt(String $this$toUIntOrNull) {
        Intrinsics.checkNotNullParameter($this$toUIntOrNull, "<this>");
        FlowKt2.checkRadix(10);
        int length = $this$toUIntOrNull.length();
        if (length == 0) {
            return null;
        }
        char firstChar = $this$toUIntOrNull.charAt(0);
        int start = 0;
        // A character below '0' is accepted only as a leading '+' with more text after it.
        if (Intrinsics.compare(firstChar, 48) < 0) {
            if (length == 1 || firstChar != '+') {
                return null;
            }
            start = 1;
        }
        // Guard before multiplying: the first time result exceeds this starting bound, the bound
        // is raised once to 4294967295 / 10 = 429496729 and checked again. Any later excess
        // returns null, so result * 10 can never wrap.
        int limitBeforeMul = 119304647;
        int result = 0;
        for (int index = start; index < length; index++) {
            int digit = Character.digit((int) $this$toUIntOrNull.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (ChatMediaUtilsKt.compareUnsignedInts(result, limitBeforeMul) > 0) {
                if (limitBeforeMul != 119304647) {
                    return null;
                }
                limitBeforeMul = (int) ((-1 & 4294967295L) / (10 & 4294967295L));
                if (ChatMediaUtilsKt.compareUnsignedInts(result, limitBeforeMul) > 0) {
                    return null;
                }
            }
            int shifted = result * 10;
            result = digit + shifted;
            // Adding the digit can still wrap. For "4294967296", result 429496729 passes the
            // guard, shifted is 4294967290, and adding 6 wraps to 0, which is below shifted, so
            // null is returned. "4294967295" succeeds.
            if (ChatMediaUtilsKt.compareUnsignedInts(result, shifted) < 0) {
                return null;
            }
        }
        return new UIntValue(result);
    }
    /**
     * Uses the same algorithm as parseUInt widened to 64 bits, returning a ULongValue or null
     * under the same rejection rules.
     */
    public static final ULongValue parseULong(String $this$toULongOrNull) {
        Intrinsics.checkNotNullParameter($this$toULongOrNull, "<this>");
        FlowKt2.checkRadix(10);
        int length = $this$toULongOrNull.length();
        if (length == 0) {
            return null;
        }
        char firstChar = $this$toULongOrNull.charAt(0);
        int start = 0;
        if (Intrinsics.compare(firstChar, 48) < 0) {
            if (length == 1 || firstChar != '+') {
                return null;
            }
            start = 1;
        }
        // Starting bound, raised once to the unsigned 64-bit maximum divided by 10 on the first
        // excess, as in parseUInt.
        long limitBeforeMul = 512409557603043100L;
        long result = 0;
        for (int index = start; index < length; index++) {
            int digit = Character.digit((int) $this$toULongOrNull.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (ChatMediaUtilsKt.compareUnsignedLongs(result, limitBeforeMul) > 0) {
                if (limitBeforeMul != 512409557603043100L) {
                    return null;
                }
                if (10 < 0) {
                    limitBeforeMul = ChatMediaUtilsKt.compareUnsignedLongs(-1, 10) < 0 ? 0L : 1L;
                } else {
                    // unsigned division of ULong.MAX_VALUE by the radix
                    long quotient = (Long.MAX_VALUE / 10) << 1;
                    // Signed arithmetic stands in for unsigned division. (Long.MAX_VALUE / 10) <<
                    // 1 is 1844674407370955160, and the unsigned remainder of -1 minus ten times
                    // that is 15. Since 15 is at least 10, 1 is added, giving 1844674407370955161.
                    limitBeforeMul = quotient + (ChatMediaUtilsKt.compareUnsignedLongs((-1) - (quotient * 10), 10) < 0 ? 0 : 1);
                }
                if (ChatMediaUtilsKt.compareUnsignedLongs(result, limitBeforeMul) > 0) {
                    return null;
                }
            }
            long shifted = 10 * result;
            // Masking zero-extends the digit to a long. The wrap check below then rejects results
            // above 18446744073709551615.
            result = shifted + (digit & 4294967295L);
            if (ChatMediaUtilsKt.compareUnsignedLongs(result, shifted) < 0) {
                return null;
            }
        }
        return new ULongValue(result);
    }
    /**
     * Nothing types come back unchanged, and every other type is paired with its abbreviation in a
     * new AbbreviatedType.
     */
    public static final BuiltInStringType withAbbreviation(BuiltInStringType $this$withAbbreviation, BuiltInStringType abbreviatedType) {
        Intrinsics.checkNotNullParameter($this$withAbbreviation, "<this>");
        Intrinsics.checkNotNullParameter(abbreviatedType, "abbreviatedType");
        if (ProtoTypeAndFlowUtilsKt.isNothingType($this$withAbbreviation)) {
            return $this$withAbbreviation;
        }
        return new AbbreviatedType($this$withAbbreviation, abbreviatedType);
    }
    /**
     * Creates the event channel and reads the scope's BaseDispatcher element. It then starts a
     * SharedFlowProducer coroutine over that channel and registers a SharedFlowCompletionHandler
     * around the same channel on the job's completion. The returned DelegatingChannelJob exposes
     * both the job and the channel.
     */
    public static final ScreenEventContract produceSharedFlow(CoroutineScope scope, CoroutineContext context, boolean z, BinaryFunction binaryFunction) {
        Intrinsics.checkNotNullParameter(context, "coroutineContext");
        EventSink eventSinkCreateChannel = DurationConversions.createChannel(z);
        BaseDispatcher interceptor = scope.getCoroutineContext().get(BaseDispatcher.Key);
        Job2 job = ProtoTypeAndFlowUtilsKt.startAsyncWithDefaults(scope, context, 0, new SharedFlowProducer(true, eventSinkCreateChannel, binaryFunction, interceptor, null), 2);
        SharedFlowCompletionHandler completionHandler = new SharedFlowCompletionHandler(eventSinkCreateChannel);
        ((JobSupport) job).invokeOnCompletion(completionHandler);
        return new DelegatingChannelJob(job, eventSinkCreateChannel);
    }
    /**
     * Same as openFileSink, but the file is opened in append mode, so existing bytes are kept.
     */
    public static final Sink openFileAppendSink(File file) {
        try {
            Logger logger = OkioLog.LOGGER;
            Intrinsics.checkNotNullParameter(file, "<this>");
            return new OutputStreamSink(new FileOutputStream(file, true), new Timeout());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    /**
     * Each call creates a separate RealBufferedSink around the given sink.
     */
    public static final BufferedSink toBufferedSink(Sink $this$buffer) {
        Intrinsics.checkNotNullParameter($this$buffer, "<this>");
        return new RealBufferedSink($this$buffer);
    }
    public static final ByteSourceReader toBufferedSource(Source $this$buffer) {
        Intrinsics.checkNotNullParameter($this$buffer, "<this>");
        return new RealBufferedSource($this$buffer);
    }
    /**
     * The first JsonDiscriminator annotation on the descriptor wins. With none, the Json
     * configuration's classDiscriminator is used.
     */
    public static final String getClassDiscriminator(TypeDescriptor2 $this$classDiscriminator, Json json) {
        Intrinsics.checkNotNullParameter($this$classDiscriminator, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        for (Annotation annotation : $this$classDiscriminator.getAnnotations()) {
            if (annotation instanceof JsonDiscriminator) {
                return ((JsonDiscriminator) annotation).discriminator();
            }
        }
        return json.configuration.classDiscriminator;
    }
    /**
     * Turns an inline-class receiver into its underlying value before a reflective call, by
     * looking up the receiver type, its runtime class and that class's unbox-impl method.
     */
    public static final Object unboxInlineClass(Object $this$unboxIfNeeded, Descriptor calleeDescriptor) {
        try {
            Intrinsics.checkNotNullParameter(calleeDescriptor, "descriptor");
            // Inline class constructors take the value already unboxed, so it is returned
            // untouched.
            if ((calleeDescriptor instanceof CallableFunctionDescriptor) && InlineClassUtils.isInlineClassConstructor((MemberValueDescriptor) calleeDescriptor)) {
                return $this$unboxIfNeeded;
            }
            KotlinType2 inlineClassType = getInlineClassType(calleeDescriptor);
            if (inlineClassType != null) {
                Class runtimeClass = getRuntimeClass(inlineClassType);
                if (runtimeClass != null) {
                    // Invokes unbox-impl on the value. When there is no receiver type or runtime
                    // class, the value is returned as given. Reflection failures escape through
                    // rethrowUnchecked.
                    $this$unboxIfNeeded = getUnboxMethod(runtimeClass, calleeDescriptor).invoke($this$unboxIfNeeded);
                }
            }
            return $this$unboxIfNeeded;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    /**
     * A caller is wrapped in InlineUnboxingFunction in three cases. The first is when unboxing is
     * disabled for the descriptor, and the second is when any value parameter or the return type
     * is an inline type. The third is when the caller is not an InlineClassAwareCaller and its
     * receiver type from getInlineClassType is inline. Otherwise the same caller is returned.
     */
    public static final Callable2 wrapIfNeeded(Callable2 $this$wrapIfNeeded, Descriptor descriptor, boolean isDefault) {
        boolean needsWrapping;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (InlineClassUtils.isUnboxingDisabled(descriptor)) {
            needsWrapping = true;
        } else {
            List<ValueParameterDescriptor> valueParameters = descriptor.getValueParameters();
            Intrinsics.checkNotNullExpressionValue(valueParameters, "descriptor.valueParameters");
            boolean hasInlineParameter = false;
            if (!valueParameters.isEmpty()) {
                Iterator<ValueParameterDescriptor> it = valueParameters.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    KotlinType2 type = it.next().getType();
                    Intrinsics.checkNotNullExpressionValue(type, "it.type");
                    if (InlineClassUtils.isInlineType(type)) {
                        hasInlineParameter = true;
                        break;
                    }
                }
            }
            if (hasInlineParameter) {
                needsWrapping = true;
            } else {
                KotlinType2 returnType = descriptor.getReturnType();
                if (returnType != null && InlineClassUtils.isInlineType(returnType)) {
                    needsWrapping = true;
                } else if (!($this$wrapIfNeeded instanceof InlineClassAwareCaller)) {
                    KotlinType2 inlineClassType = getInlineClassType(descriptor);
                    if (inlineClassType != null && InlineClassUtils.isInlineType(inlineClassType)) {
                        needsWrapping = true;
                    } else {
                        needsWrapping = false;
                    }
                } else {
                    needsWrapping = false;
                }
            }
        }
        if (!needsWrapping) {
            return $this$wrapIfNeeded;
        }
        return new InlineUnboxingFunction<>(descriptor, $this$wrapIfNeeded, isDefault);
    }
    public static final Object decodePolymorphic(JsonDecoder $this$decodePolymorphicAs, DeserializationStrategy deserializer) {
        Intrinsics.checkNotNullParameter($this$decodePolymorphicAs, "<this>");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // Only polymorphic serializers under object-style polymorphism take the discriminator
        // path. Array polymorphism and other serializers go straight to deserialize at the end.
        if ((deserializer instanceof AbstractPolymorphicSerializer) && !$this$decodePolymorphicAs.getJson().configuration.useArrayPolymorphism) {
            JsonElement element = $this$decodePolymorphicAs.decodeJsonElement();
            TypeDescriptor2 descriptor = deserializer.getDescriptor();
            if (element instanceof JsonObject) {
                JsonObject object = (JsonObject) element;
                String discriminator = getClassDiscriminator(deserializer.getDescriptor(), $this$decodePolymorphicAs.getJson());
                // Example: with discriminator "type", {"type":"Circle","r":1} yields className
                // "Circle". If the key is absent, className stays null and null is still passed to
                // findDeserializerFor.
                JsonElement jsonElement = (JsonElement) object.get(discriminator);
                JsonPrimitive jsonPrimitive = null;
                String className = null;
                if (jsonElement != null) {
                    if (jsonElement instanceof JsonPrimitive) {
                        jsonPrimitive = (JsonPrimitive) jsonElement;
                    }
                    // A discriminator whose value is an array or object is rejected here.
                    if (jsonPrimitive == null) {
                        throw new IllegalArgumentException(StringBuilderFactory.create("Element ").append(Reflection.getOrCreateKotlinClass(jsonElement.getClass())).append(" is not a ").append("JsonPrimitive").toString());
                    }
                    className = jsonPrimitive.getContent();
                }
                AbstractPolymorphicSerializer polymorphicSerializer = (AbstractPolymorphicSerializer) deserializer;
                DeserializationStrategy actualDeserializer = $this$decodePolymorphicAs.getSerializersModule().findDeserializerFor(polymorphicSerializer.getBaseClass(), className);
                if (actualDeserializer == null) {
                    String string = className == null ? "missing class discriminator ('null')" : "class discriminator '" + className + '\'';
                    throw NonFiniteNumberException.createWithInput(-1, Intrinsics.stringPlus("Polymorphic serializer was not found for ", string), object.toString());
                }
                Json json = $this$decodePolymorphicAs.getJson();
                Intrinsics.checkNotNullParameter(json, "<this>");
                Intrinsics.checkNotNullParameter(discriminator, "discriminator");
                // Decodes again through a tree decoder over the same object, using the chosen
                // subtype's descriptor and carrying the discriminator name. The recursion ends
                // once the chosen deserializer is not an AbstractPolymorphicSerializer.
                return decodePolymorphic(new JsonTreeDecoder(json, object, discriminator, actualDeserializer.getDescriptor()), actualDeserializer);
            }
            StringBuilder sbCreate = StringBuilderFactory.create("Expected ");
            // A body that is not an object, such as an array or primitive, fails with a message
            // naming the expected and actual element classes.
            throw NonFiniteNumberException.create(-1, sbCreate.append(Reflection.getOrCreateKotlinClass(JsonObject.class)).append(" as the serialized body of ").append(descriptor.getName()).append(", but had ").append(Reflection.getOrCreateKotlinClass(element.getClass())).toString());
        }
        return deserializer.deserialize($this$decodePolymorphicAs);
    }
    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The system display metrics are used instead of a
     * Context's, and the cast truncates: 10 dp at density 2.75 gives 27.5, then 27.
     */
    public static final int dpToPx(int $this$dpToPx) {
        return (int) TypedValue.applyDimension(1, $this$dpToPx, Resources.getSystem().getDisplayMetrics());
    }
    /**
     * A null lookup becomes an IllegalStateException naming the resource id, so callers never
     * receive null.
     */
    public static final Drawable getDrawableCompat(Context $this$getDrawableCompat, int drawableResId) {
        Intrinsics.checkNotNullParameter($this$getDrawableCompat, "$this$getDrawableCompat");
        Drawable drawable = ResourceHelpers.getDrawable($this$getDrawableCompat, drawableResId);
        if (drawable != null) {
            return drawable;
        }
        throw new IllegalStateException(ResourceMessages.format("Invalid resource ID: ", drawableResId).toString());
    }
    /**
     * Prefers the dispatch receiver's type. Otherwise it uses the extension receiver's type when
     * the descriptor is an ExtensionDescriptor, or else the default type of the original if that
     * is a ClassDescriptor3. With no receiver at all it returns null.
     */
    public static final KotlinType2 getInlineClassType(Descriptor $this$inlineClassType) {
        ReceiverParameterDescriptor dispatchReceiverParameter = $this$inlineClassType.getDispatchReceiverParameter();
        ReceiverParameterDescriptor extensionReceiverParameter = $this$inlineClassType.getExtensionReceiverParameter();
        if (dispatchReceiverParameter != null) {
            return dispatchReceiverParameter.getType();
        }
        if (extensionReceiverParameter != null) {
            if ($this$inlineClassType instanceof ExtensionDescriptor) {
                return extensionReceiverParameter.getType();
            }
            KotlinType2 defaultType = null;
            DeclarationDescriptor original = $this$inlineClassType.getOriginal();
            ClassDescriptor3 classDescriptor = original instanceof ClassDescriptor3 ? (ClassDescriptor3) original : null;
            if (classDescriptor != null) {
                defaultType = classDescriptor.getDefaultTypeConstructor();
            }
            return defaultType;
        }
        return null;
    }
    /**
     * Reads experiment result 2, and only an ExperimentResult.Value is compared with each
     * OnboardingType's value in declaration order. The first equal entry is returned. Any other
     * result, or a value no entry carries, gives OLD_ONBOARDING.
     */
    public static final OnboardingType getOnboardingType(ExperimentsProvider $this$getOnboardingType) {
        Intrinsics.checkNotNullParameter($this$getOnboardingType, "<this>");
        ExperimentResult experimentResult = $this$getOnboardingType.getExperimentResult(2);
        ExperimentResult.Value success = experimentResult instanceof ExperimentResult.Value ? (ExperimentResult.Value) experimentResult : null;
        if (success != null) {
            for (OnboardingType onboardingType : OnboardingType.values()) {
                int value$iv = onboardingType.value;
                int matches = 1;
                if (value$iv != success.value) matches = 0;
                if (matches != 0) {
                    return onboardingType;
                }
            }
        }
        return OnboardingType.OLD_ONBOARDING;
    }
    /**
     * Looks up the declared no-argument method named unbox-impl. If it is missing, a
     * ReflectionException names both the class and the descriptor being called.
     */
    public static final Method getUnboxMethod(Class runtimeClass, Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        try {
            Method declaredMethod = runtimeClass.getDeclaredMethod("unbox-impl", new Class[0]);
            Intrinsics.checkNotNullExpressionValue(declaredMethod, "{\n        getDeclaredMet\u2026LINE_CLASS_MEMBERS)\n    }");
            return declaredMethod;
        } catch (NoSuchMethodException e) {
            StringBuilder sb = new StringBuilder("No unbox method found in inline class: ");
            sb.append(runtimeClass);
            sb.append(" (calling ");
            throw new ReflectionException(sb.append(descriptor).append(')').toString());
        }
    }
    /**
     * Passes the exception to the context's CoroutineExceptionHandler when one exists. Without a
     * handler, it goes straight to handleUncaughtCoroutineException.
     */
    public static final void handleCoroutineException(CoroutineContext $this$handleCoroutineExceptionImpl, Throwable originalException) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = $this$handleCoroutineExceptionImpl.get(CoroutineExceptionHandler.Key.INSTANCE);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(originalException);
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler throws something other than the exception it was given, that failure
            // is wrapped and the original is attached as suppressed, so both survive. If the
            // handler rethrows the same object, the original passes on unchanged.
            if (originalException != handlerException) {
                RuntimeException newException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                CommonUtilsKt.addSuppressedException(newException, originalException);
                originalException = newException;
            }
            CoroutineExceptionUtils.handleUncaughtCoroutineException($this$handleCoroutineExceptionImpl, originalException);
            return;
        }
        CoroutineExceptionUtils.handleUncaughtCoroutineException($this$handleCoroutineExceptionImpl, originalException);
    }
    /**
     * Returns true only when the error has a cause and its message contains "getsockname failed",
     * matched case-sensitively because ignoreCase is false.
     */
    public static final boolean isGetsocknameError(AssertionError $this$isAndroidGetsocknameError) {
        Logger logger = OkioLog.LOGGER;
        return ($this$isAndroidGetsocknameError.getCause() == null || $this$isAndroidGetsocknameError.getMessage() == null || !StringsKt.contains($this$isAndroidGetsocknameError.getMessage(), "getsockname failed", false)) ? false : true;
    }
    /**
     * Tries CapturedApproximator first, then approximateIntersection. When both give null, the
     * input itself is returned through setOnline(false).
     */
    public static final ViewStateBuilder approximateCapturedType(ViewStateBuilder $this$approximateCapturedTypeIfNeeded, boolean z) {
        Intrinsics.checkNotNullParameter($this$approximateCapturedTypeIfNeeded, "<this>");
        ViewStateBuilder vsbApproximate = CapturedApproximator.INSTANCE.approximate($this$approximateCapturedTypeIfNeeded, z);
        if (vsbApproximate == null) {
            vsbApproximate = approximateIntersection($this$approximateCapturedTypeIfNeeded);
            if (vsbApproximate == null) {
                return $this$approximateCapturedTypeIfNeeded.setOnline(false);
            }
        }
        return vsbApproximate;
    }
    /**
     * Returns null unless the type's constructor is an intersection with at least one special
     * component. An empty intersection also yields null.
     */
    public static final BuiltInStringType approximateIntersection(KotlinType2 $this$approximateIntersection) {
        TypeConstructor2 constructor = $this$approximateIntersection.getConstructor();
        IntersectionTypeConstructor intersectionTypeConstructor = constructor instanceof IntersectionTypeConstructor ? (IntersectionTypeConstructor) constructor : null;
        if (intersectionTypeConstructor == null) {
            return null;
        }
        Iterable typesToApproximate = intersectionTypeConstructor.intersectedTypes;
        ArrayList<KotlinType2> approximatedTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typesToApproximate, 10));
        boolean approximated = false;
        // Each special component is approximated through approximateCapturedType, which can call
        // back into this method for nested intersections. Other components are kept as they are.
        for (KotlinType2 type : (Iterable<KotlinType2>) typesToApproximate) {
            if (TypeSpecialization.isSpecial(type)) {
                type = approximateCapturedType(type.unwrap(), false);
                approximated = true;
            }
            approximatedTypes.add(type);
        }
        IntersectionTypeConstructor newConstructor;
        if (!approximated) {
            newConstructor = null;
        } else {
            KotlinType2 alternativeType = intersectionTypeConstructor.alternative;
            if (alternativeType != null && TypeSpecialization.isSpecial(alternativeType)) {
                alternativeType = approximateCapturedType(alternativeType.unwrap(), false);
            }
            approximatedTypes.isEmpty();
            // The LinkedHashSet drops components that became equal after approximation while
            // keeping first-seen order. The alternative type, approximated the same way, is copied
            // onto the new constructor.
            LinkedHashSet<KotlinType2> typeSet = new LinkedHashSet<>(approximatedTypes);
            typeSet.hashCode();
            newConstructor = new IntersectionTypeConstructor(typeSet);
            newConstructor.alternative = alternativeType;
        }
        if (newConstructor == null) {
            return null;
        }
        return newConstructor.createType();
    }
    /**
     * Uses the same fallback chain as approximateCapturedType, ending with withNullability(false)
     * on the input.
     */
    public static final BuiltInStringType approximateDefinitelyType(BuiltInStringType $this$approximateCapturedTypeIfNeeded, boolean z) {
        Intrinsics.checkNotNullParameter($this$approximateCapturedTypeIfNeeded, "<this>");
        BuiltInStringType approximate = CapturedApproximator.INSTANCE.approximate($this$approximateCapturedTypeIfNeeded, z);
        if (approximate == null) {
            approximate = approximateIntersection($this$approximateCapturedTypeIfNeeded);
            if (approximate == null) {
                return $this$approximateCapturedTypeIfNeeded.withNullability(false);
            }
        }
        return approximate;
    }
    /**
     * Scales by the display density when z is true and by 1.0 otherwise, parses with the
     * Dispatcher2.ALL filter, and wraps the keyframes in a FloatKeyframeAnimator.
     */
    public static FloatKeyframeAnimator readSingleItem(RecordReader recordReader, RecordSpec recordSpec, boolean z) throws RecordParseException {
        return new FloatKeyframeAnimator(KeyframeParser.parseKeyframes(recordReader, recordSpec, z ? DisplayScaleUtils.getDensity() : 1.0f, Dispatcher2.ALL, false));
    }
    /**
     * Write side of socketSource: a single SocketTimeout is shared by the OutputStreamSink and the
     * TimeoutSink around it.
     */
    public static final Sink socketSink(Socket $this$sink) throws IOException {
        Logger logger = OkioLog.LOGGER;
        SocketTimeout timeout = new SocketTimeout($this$sink);
        OutputStream outputStream = $this$sink.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream()");
        return new TimeoutSink(timeout, new OutputStreamSink(outputStream, timeout));
    }
    /**
     * Orders null before any non-null value, and the same reference, including two nulls, compares
     * as 0. Example: compareNullable(null, "a") is -1 and compareNullable("a", null) is 1.
     */
    public static final int compareNullable(Comparable $this$compareNullable, Comparable other) {
        if ($this$compareNullable == other) {
            return 0;
        }
        if ($this$compareNullable == null) {
            return -1;
        }
        if (other == null) {
            return 1;
        }
        return $this$compareNullable.compareTo(other);
    }
    /**
     * Property-delegate getter: p is only null-checked, and the provider's current value is
     * returned.
     */
    public static final Object getResolvedValue(ValueProvider $this$getValue, KProperty p) {
        Intrinsics.checkNotNullParameter($this$getValue, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        return $this$getValue.getValue();
    }
    /**
     * Parses unscaled with the caller's filter. readRecordSet and readContainer build on it with
     * fixed filters.
     */
    public static List readRecords(RecordReader recordReader, RecordSpec recordSpec, RecordFilter recordFilter) throws RecordParseException {
        return KeyframeParser.parseKeyframes(recordReader, recordSpec, 1.0f, recordFilter, false);
    }
    public static ListKeyframeSource readRecordSet(RecordReader recordReader, RecordSpec recordSpec) throws RecordParseException {
        return new ListKeyframeSource(readRecords(recordReader, recordSpec, SpecFilters.NONE));
    }
    public static IntegerKeyframeSource readContainer(RecordReader recordReader, RecordSpec recordSpec) throws RecordParseException {
        return new IntegerKeyframeSource(readRecords(recordReader, recordSpec, ResourceHelpers.ALL));
    }
    /**
     * Unlike readRecords, this passes the display density as the scale and true as the final flag.
     */
    public static PointKeyframeSource readValueSet(RecordReader recordReader, RecordSpec recordSpec) throws RecordParseException {
        return new PointKeyframeSource(KeyframeParser.parseKeyframes(recordReader, recordSpec, DisplayScaleUtils.getDensity(), EdgeFilters.ALL, true));
    }
    public static final Sequence wrapInterceptor(BinaryFunction binaryFunction) {
        return new BlockSequence(binaryFunction);
    }
    /**
     * Because the generic cast is erased, the throw rethrows any Throwable, checked or not,
     * without wrapping and without a throws clause at the call site. The RuntimeException return
     * type only lets callers write throw rethrowUnchecked(...), and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
