/*
 * A grab-bag of static helpers that callers reach through the class or the INSTANCE singleton.
 * They build small lists and sets, merge collections, look up serializers, rebuild types with new
 * arguments or attributes, suspend for a delay, copy bytes out of a readable buffer and turn
 * accessor method names into property names. CommonUtils also acts as an ErrorReporter that turns
 * every report into an IllegalStateException. Several methods take an int mask whose set bits mean
 * "use the type's current value instead of the argument passed".
 */
package unnamed;

import java.io.EOFException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Every report throws instead of recording, so any visibility or hierarchy problem stops the
 * caller at once.
 */
public class CommonUtils implements ErrorReporter {
    public static final CommonUtils INSTANCE = new CommonUtils();

    @Override // unnamed.ErrorReporter
    public void reportCannotInferVisibility(Descriptor callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "descriptor");
        throw new IllegalStateException("Cannot infer visibility for " + callableMemberDescriptor);
    }

    @Override // unnamed.ErrorReporter
    public void reportIncompleteHierarchy(ClassDescriptor3 classDescriptor, List list) {
        Intrinsics.checkNotNullParameter(classDescriptor, "descriptor");
        // The cast means the descriptor must be a NamedClassDescriptor or a ClassCastException is
        // raised before the message is built.
        throw new IllegalStateException("Incomplete hierarchy for class " + ((NamedClassDescriptor) classDescriptor).getName() + ", unresolved classes " + list);
    }

    public static final Set setOfSingle(Object element) {
        Set singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(element)");
        return singleton;
    }

    /**
     * Zero elements give the shared EmptySet; any other count is converted by IndicatorMath.toSet.
     */
    public static final Set setOf(Object... elements) {
        int length = elements.length;
        if (length <= 0) {
            return EmptySet.INSTANCE;
        }
        return IndicatorMath.toSet(elements);
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Tries MiscUtils.findSerializer first and falls back to the serializersByClass registry keyed
     * by the same descriptor; returns null when neither knows the type.
     */
    public static final EventStream findBuiltInType(TypeDescriptor klazz) {
        EventStream serializer;
        EventStream serializer2;
        Intrinsics.checkNotNullParameter(klazz, "<this>");
        serializer = MiscUtils.findSerializer(klazz);
        if (serializer == null) {
            Map serializer3 = SerializerRegistry.serializersByClass;
            serializer2 = SerializerRegistry.serializersByClass.get(klazz);
            serializer = serializer2;
        }
        return serializer;
    }

    /**
     * The list must be a ListBuilder with no root, otherwise a ClassCastException or
     * IllegalStateException is thrown; the same instance is returned, now marked read-only.
     */
    public static final List freezeList(List list) {
        ListBuilder listBuilder = (ListBuilder) list;
        if (!(listBuilder.root == null)) {
            throw new IllegalStateException();
        }
        // Checked before the flag is set, so freezing a list that is already read-only fails in
        // checkIsMutable.
        listBuilder.checkIsMutable();
        listBuilder.isReadOnly = true;
        return listBuilder;
    }

    /**
     * a may be null; an empty b returns a untouched, even when a is null. A LinkedHashSet a is
     * grown in place; any other a is copied, so a list a=[1,2] with b=[2,3] yields a new set
     * {1,2,3} with the duplicate dropped.
     */
    public static final Collection mergeCollections(Collection a, Collection b) {
        Intrinsics.checkNotNullParameter(b, "collection");
        if (b.isEmpty()) {
            return a;
        }
        if (a == null) {
            // b itself is returned, not a copy, so later changes to the result reach the caller's
            // collection.
            return b;
        }
        if (a instanceof LinkedHashSet) {
            ((LinkedHashSet) a).addAll(b);
            return a;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(a);
        linkedHashSet.addAll(b);
        return linkedHashSet;
    }

    public static final IntRange indicesOf(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        // An empty collection gives 0..-1, an empty range.
        return new IntRange(0, collection.size() - 1);
    }

    public static final int lastIndexOf(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Returns -1 for an empty list.
        return list.size() - 1;
    }

    /**
     * Non-positive durations give 0; a positive duration shorter than one millisecond is rounded
     * up to 1, so 0.3 ms becomes 1 and a real wait still happens.
     */
    public static final long clampToAtLeastOne(long durationMillis) {
        Duration.Companion companion = Duration.Companion;
        long millis = 0L;
        if (Duration.compareTo(durationMillis, 0L) > 0) {
            long wholeMillis = Duration.getInWholeMilliseconds(durationMillis);
            millis = wholeMillis >= 1L ? wholeMillis : 1L;
        }
        return millis;
    }

    /**
     * Follows the cause chain through CancellationExceptions: CE(cause=CE(cause=IOException))
     * returns the IOException. The original throwable is returned if the chain ends in null or an
     * exception is its own cause.
     */
    public static final Throwable unwrapCancellationCause(Throwable th) {
        Throwable th2 = th;
        while (true) {
            if (!(th2 instanceof CancellationException)) {
                return th2 == null ? th : th2;
            }
            CancellationException cancellationException = (CancellationException) th2;
            // Stops a self-referencing cause from looping forever.
            if (Intrinsics.areEqual(th2, cancellationException.getCause())) {
                return th;
            }
            th2 = cancellationException.getCause();
        }
    }

    /**
     * Builds a path starting at "$" from the first referenceDepth entries: kinds 1 and 2 add
     * "[index]", kinds 3 to 5 add "." plus the name when present, and other kinds add nothing.
     * Depth 2, kinds {1,3}, names {null,"a"}, indices {0,_} gives "$[0].a". Each array must hold
     * at least referenceDepth entries.
     */
    public static String buildPathString(int referenceDepth, int[] usageStatsList, String[] seriesIdsList, int[] indicesList) {
        StringBuilder elements = StringBuilderUtils.appendChar('$');
        for (int i = 0; i < referenceDepth; i++) {
            int usageStats = usageStatsList[i];
            if (usageStats != 1 && usageStats != 2) {
                switch (usageStats) {
                    case 3:
                    case 4:
                    case 5:
                        elements.append('.');
                        if (seriesIdsList[i] != null) {
                            elements.append(seriesIdsList[i]);
                            break;
                        } else {
                            break;
                        }
                }
            } else {
                elements.append('[');
                elements.append(indicesList[i]);
                elements.append(']');
            }
        }
        return elements.toString();
    }

    // Keeps the non-null scopes that are not the shared empty scope.
    public static final CompactList nonEmptyScopes(Iterable iterable) {
        CompactList scopes = new CompactList<>();
        for (Object element : iterable) {
            MemberScope scope = (MemberScope) element;
            // The empty scope is compared by identity with its singleton.
            if (scope != null && scope != MemberScope.Empty.INSTANCE) {
                scopes.add(element);
            }
        }
        return scopes;
    }

    /**
     * Size 0 gives ChartStatus.INSTANCE, size 1 an immutable singleton copy, and larger lists come
     * back as the same object.
     */
    public static final List simplifyList(List map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return map;
            }
            return listOf(map.get(0));
        }
        return ChartStatus.INSTANCE;
    }

    /**
     * Returns the same instance when there are no new arguments and the attributes are the same
     * object. Empty arguments replace only the attributes; otherwise a new simple type keeps the
     * constructor and nullability.
     */
    public static final BuiltInStringType replaceSimpleTypeArguments(BuiltInStringType type, List newArguments, Result newAttributes) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Intrinsics.checkNotNullParameter(newArguments, "newArguments");
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        if (newArguments.isEmpty() && newAttributes == type.getAttributes()) {
            return type;
        }
        return newArguments.isEmpty() ? type.replaceAttributes(newAttributes) : KotlinTypeFactory.simpleType(newAttributes, type.getConstructor(), newArguments, type.isMarkedNullable(), null);
    }

    /**
     * Mask bit 1 keeps the type's arguments and bit 2 its attributes.
     */
    public static BuiltInStringType replaceSimpleType(BuiltInStringType type, List newArguments, Result newAttributes, int i) {
        if ((i & 1) != 0) {
            newArguments = type.getArguments();
        }
        if ((i & 2) != 0) {
            newAttributes = type.getAttributes();
        }
        return replaceSimpleTypeArguments(type, newArguments, newAttributes);
    }

    public static final List listOf(Object element) {
        List singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    public static final List listOfElements(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // No elements give ChartStatus.INSTANCE rather than a new list.
        return elements.length > 0 ? ArrayUtils.asList(elements) : ChartStatus.INSTANCE;
    }

    public static final List listOfNotNull(Object element) {
        return element != null ? listOf(element) : ChartStatus.INSTANCE;
    }

    public static final List mutableListOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Always a fresh ArrayList the caller may change, even for zero elements.
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsCollection(elements, true));
    }

    /**
     * A non-positive time returns at once without suspending. Long.MAX_VALUE schedules nothing, so
     * the continuation waits until it is cancelled. Otherwise the resume is scheduled on the
     * context's Delay and COROUTINE_SUSPENDED is passed up.
     */
    public static final Object awaitDelay(long timeMillis, StatefulView continuation) {
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(SerializationUtilsKt.intercepted(continuation), 1);
        // Cancellability is set up before scheduling, so a cancel that arrives during the wait can
        // reach the continuation.
        cancellableContinuationImpl.initCancellability();
        if (timeMillis < Long.MAX_VALUE) {
            getDelayOrDefault(cancellableContinuationImpl.getContext()).scheduleResumeAfterDelay(timeMillis, cancellableContinuationImpl);
        }
        Object result = cancellableContinuationImpl.getResult();
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Uses the interceptor in the context only when it implements Delay; otherwise it uses the
     * main dispatcher.
     */
    public static final Delay getDelayOrDefault(CoroutineContext context) {
        CoroutineContext.Element element = context.get(InterceptorKey.Key.INSTANCE);
        Delay delay = null;
        if (element instanceof Delay) {
            delay = (Delay) element;
        }
        return delay == null ? MainDispatcherLoader.MAIN_DISPATCHER : delay;
    }

    public static final Object delayMillis(long timeMillis, StatefulView continuation) {
        // Clamping first means a sub-millisecond positive delay still waits 1 ms, and a
        // non-positive one returns at once.
        Object awaitDelay = awaitDelay(clampToAtLeastOne(timeMillis), continuation);
        if (awaitDelay == SuspendState.COROUTINE_SUSPENDED) {
            return awaitDelay;
        }
        return Unit.INSTANCE;
    }

    /**
     * Rethrows JVM errors, ThreadDeath and linkage errors; any other throwable returns silently
     * and the caller handles it.
     */
    public static void rethrowFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged even when
        // it is a checked exception.
        throw (T) th;
    }

    /**
     * Mask bit 1 keeps the current arguments and bit 2 the current annotations. A flexible type's
     * upper bound reuses newArguments.
     */
    public static KotlinType2 replaceTypeArguments(KotlinType2 type, List newArguments, Annotations newAnnotations, int i) {
        if ((i & 1) != 0) {
            newArguments = type.getArguments();
        }
        if ((i & 2) != 0) {
            newAnnotations = type.getAnnotations();
        }
        // The upper bound of a flexible type receives the same argument list as the lower bound.
        List list = newArguments;
        Intrinsics.checkNotNullParameter(type, "<this>");
        Intrinsics.checkNotNullParameter(newArguments, "newArguments");
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        Intrinsics.checkNotNullParameter(list, "newArgumentsForUpperBound");
        // Grouped as (non-empty and different arguments) or different annotations, so empty
        // newArguments with the same annotations returns the type unchanged.
        if (!newArguments.isEmpty() && newArguments != type.getArguments() || newAnnotations != type.getAnnotations()) {
            // A filtered annotation set that is empty becomes the shared EMPTY annotations.
            Result attributes = DurationConversions.withAnnotations(type.getAttributes(), newAnnotations instanceof FilteredAnnotations && newAnnotations.isEmpty() ? Annotations.Companion.EMPTY : newAnnotations);
            FlowKt2 unwrapped = type.unwrap();
            // A flexible type rebuilds both bounds with the same attributes.
            if (unwrapped instanceof FlexibleType) {
                FlexibleType flexibleType = (FlexibleType) unwrapped;
                type = KotlinTypeFactory.flexibleType(replaceSimpleTypeArguments(flexibleType.lowerBound, newArguments, attributes), replaceSimpleTypeArguments(flexibleType.upperBound, list, attributes));
            } else {
                if (!(unwrapped instanceof BuiltInStringType)) {
                    // Any unwrapped type that is neither flexible nor simple has no branch, so it
                    // throws.
                    throw new NoWhenBranchMatchedException();
                }
                type = replaceSimpleTypeArguments((BuiltInStringType) unwrapped, newArguments, attributes);
            }
        }
        return type;
    }

    /**
     * Throws IllegalStateException when the unwrapped type is not a simple type, for example a
     * flexible one.
     */
    public static final BuiltInStringType asSimpleType(KotlinType2 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        FlowKt2 unwrapped = type.unwrap();
        BuiltInStringType simpleType = unwrapped instanceof BuiltInStringType ? (BuiltInStringType) unwrapped : null;
        if (simpleType != null) {
            return simpleType;
        }
        throw new IllegalStateException(("This is should be simple type: " + type).toString());
    }

    public static JobHandle createEmptyScope() {
        // The job is created with a null argument.
        return new SupervisorJobHandle(null);
    }

    public static final EventStream getSimpleType(AbstractCoder abstractCoder, KotlinType type) {
        Intrinsics.checkNotNullParameter(abstractCoder, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        // Passes false to createSerializer; may return null when no serializer exists.
        return SerializationUtilsKt.createSerializer(abstractCoder, type, false);
    }

    public static final EventStream getNonNullSimpleType(AbstractCoder abstractCoder, KotlinType type) {
        Intrinsics.checkNotNullParameter(abstractCoder, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        // Passes true to createSerializer; when that yields null, serializerNotFound is called to
        // report the type.
        EventStream createSerializer = SerializationUtilsKt.createSerializer(abstractCoder, type, true);
        if (createSerializer != null) {
            return createSerializer;
        }
        TypeDescriptor descriptor = TypeUtilsKt.classOf(type);
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        TypeUtilsKt.serializerNotFound(descriptor);
        // If serializerNotFound ever returns, this raises a NullPointerException, so the method
        // never returns null.
        throw null;
    }

    /**
     * Needs at least max unread bytes: readPosition 10, writePosition 30 and max 16 leave 20,
     * enough. Otherwise EOFException. Any throwable passes up through rethrow unchanged.
     */
    public static final void readBytesInto(ReadableBuffer buffer, ByteBuffer byteBuffer, int max) {
        try {
            Intrinsics.checkNotNullParameter(buffer, "<this>");
            ByteBuffer memory = buffer.memory;
            int readPosition = buffer.readPosition;
            if (buffer.writePosition - readPosition >= max) {
                int limit = byteBuffer.limit();
                try {
                    ((Buffer) byteBuffer).limit(byteBuffer.position() + max);
                    CommonUtilsKt.copyTo(memory, byteBuffer, readPosition);
                } finally {
                    ((Buffer) byteBuffer).limit(limit);
                }
                // Advances the read position past the copied bytes only after the copy succeeds.
                buffer.discardExact(max);
                return;
            }
            throw new EOFException("Not enough bytes to read a buffer content of size " + max + ".");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final boolean evaluatesNull(ByteWriteChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        // Closes with no cause and returns the result of close.
        return channel.close(null);
    }

    public static final Name toSetterName(Name name, boolean isBoolean) {
        // Mask 4 turns prefix removal on; boolean properties receive the "is" prefix instead.
        return propertyNameFromAccessor(name, "set", isBoolean ? "is" : null, 4);
    }

    /**
     * Returns null for special names, names not starting with the prefix, names equal to the
     * prefix, names whose next char is a lowercase ASCII letter, and results that are not valid
     * identifiers. Mask bit 4 enables prefix removal and bit 8 clears the boolean prefix.
     */
    public static Name propertyNameFromAccessor(Name methodName, String prefix, String prefixForBooleanProperty, int i) {
        boolean z;
        boolean removePrefix = (i & 4) != 0;
        if ((i & 8) != 0) {
            prefixForBooleanProperty = null;
        }
        if (!methodName.isSpecial) {
            String identifier = methodName.getIdentifier();
            Intrinsics.checkNotNullExpressionValue(identifier, "methodName.identifier");
            if (StringUtils2.startsWith(identifier, prefix, false) && identifier.length() != prefix.length()) {
                char charAt = identifier.charAt(prefix.length());
                boolean z3 = false;
                // The range 'a' to just before '{' is exactly a to z, so "settle" is rejected
                // here.
                if ('a' <= charAt && charAt < '{') {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    if (prefixForBooleanProperty != null) {
                        // With a boolean prefix, "setFoo" becomes "isFoo".
                        return Name.identifier(prefixForBooleanProperty + StringExtensions.removePrefix(identifier, prefix));
                    }
                    if (!removePrefix) {
                        return methodName;
                    }
                    String s0 = StringExtensions.removePrefix(identifier, prefix);
                    if (!(s0.length() == 0)) {
                        if (AsciiCase.isUpperAt(s0, 0)) {
                            // A leading run of two or more uppercase letters is split before its
                            // last capital, which starts the next word: "URLPath" splits at index
                            // 3 into "URL" and "Path", and only the first part is decapitalized.
                            if (s0.length() != 1 && AsciiCase.isUpperAt(s0, 1)) {
                                IntIterator it2 = new IntRange(0, s0.length() - 1).iterator();
                                Object found;
                                while (true) {
                                    if (!((IntRangeIterator) it2).hasNextFlag) {
                                        found = null;
                                        break;
                                    }
                                    Object next = it2.next();
                                    if (!AsciiCase.isUpperAt(s0, ((Number) next).intValue())) {
                                        found = next;
                                        break;
                                    }
                                }
                                Integer startIndex = (Integer) found;
                                if (startIndex != null) {
                                    int intValue = startIndex.intValue() - 1;
                                    String substring = s0.substring(0, intValue);
                                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                    String lowered = AsciiCase.decapitalize(substring);
                                    String substring2 = s0.substring(intValue);
                                    Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
                                    s0 = lowered + substring2;
                                } else {
                                    // An all-uppercase remainder is decapitalized as a whole.
                                    s0 = AsciiCase.decapitalize(s0);
                                }
                            } else if (!(s0.length() == 0)) {
                                char charAt2 = s0.charAt(0);
                                // A single leading capital is lowered: "setName" gives "name".
                                if ('A' <= charAt2 && charAt2 < '[') {
                                    z3 = true;
                                }
                                if (z3) {
                                    char lowerCase = Character.toLowerCase(charAt2);
                                    String substring3 = s0.substring(1);
                                    Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String).substring(startIndex)");
                                    s0 = lowerCase + substring3;
                                }
                            }
                        }
                    }
                    if (Name.isValidIdentifier(s0)) {
                        return Name.identifier(s0);
                    }
                }
            }
        }
        return null;
    }
}
