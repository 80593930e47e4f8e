/*
 * Static helpers in three groups with no shared state. The protobuf-style metadata accessors
 * return an inline type message when one is present; otherwise they resolve an id through the
 * given TypeTable, using one bit of bitField0 as the test for whether the id is set. The coroutine
 * helpers build a context from a scope or a continuation, choose a coroutine class and start it,
 * and runBlockingResult parks the calling thread until its coroutine completes. The type-system
 * helpers fill in default arguments, inspect type constructors and walk descriptor chains, and the
 * rest are small array, set, exception and JSON primitive conversions.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.LockSupport;

import kotlinx.serialization.json.JsonPrimitive;

public final class ProtoTypeAndFlowUtilsKt {
    /**
     * Prefers the inline returnType. Bit 16 of bitField0 marks that returnTypeId is set, and that
     * id is resolved through typeTable. A property with neither form throws IllegalStateException.
     */
    public static final EventsMessage propertyReturnType(OrdersMessage property, TypeTable typeTable) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        if (property.hasReturnType()) {
            EventsMessage returnType = property.returnType;
            Intrinsics.checkNotNullExpressionValue(returnType, "returnType");
            return returnType;
        }
        if ((property.bitField0 & 16) == 16) {
            return typeTable.get(property.returnTypeId);
        }
        throw new IllegalStateException("No returnType in ProtoBuf.Property".toString());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * True only for 1 and 2; every other value, including 0 and negatives, gives false.
     */
    public static final boolean isInOrOutVariance(int i) {
        return i == 1 || i == 2;
    }

    public static final void setNullAt(Object[] array, int i) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        array[i] = null;
    }

    /**
     * Clears indices from from (inclusive) up to to (exclusive), and writes nothing when from >=
     * to. An out-of-range index throws ArrayIndexOutOfBoundsException at the first bad write,
     * leaving the earlier slots already cleared.
     */
    public static final void fillNullRange(Object[] array, int from, int to) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        while (from < to) {
            array[from] = null;
            from++;
        }
    }

    /**
     * True when either an inline receiver type or a receiver type id is present, which are the two
     * cases receiverTypeOfFunction resolves.
     */
    public static final boolean hasReceiverFunction(WalletsMessage function) {
        Intrinsics.checkNotNullParameter(function, "<this>");
        return function.hasReceiverType() || function.hasReceiverTypeId();
    }

    public static final boolean hasReceiverProperty(OrdersMessage property) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        return property.hasReceiverType() || property.hasReceiverTypeId();
    }

    /**
     * Uses the same inline-first, then-id lookup as the return type accessors, but a function
     * without a receiver yields null instead of throwing.
     */
    public static final EventsMessage receiverTypeOfFunction(WalletsMessage function, TypeTable typeTable) {
        Intrinsics.checkNotNullParameter(function, "<this>");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        if (function.hasReceiverType()) {
            return function.receiverType;
        }
        if (function.hasReceiverTypeId()) {
            return typeTable.get(function.receiverTypeId);
        }
        return null;
    }

    /**
     * Runs block on the calling thread and blocks until it finishes, then returns its value or
     * throws its failure.
     */
    public static Object runBlockingResult(Function2 block) {
        try {
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            Thread currentThread = Thread.currentThread();
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
            Objects.requireNonNull(context);
            FailureResult failureResult = null;
            ThreadLocalEventLoop threadLocalEventLoop = ThreadLocalEventLoop.INSTANCE;
            EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
            // The default dispatcher is added only when the merged context has no
            // ContinuationInterceptor and is not already that dispatcher.
            CoroutineContext newCoroutineContext = CoroutineContexts.newCoroutineContext(context, eventLoop, true);
            BackgroundDispatcher defaultDispatcher = Dispatchers2.DEFAULT;
            CoroutineContext coroutineContext = newCoroutineContext != defaultDispatcher && newCoroutineContext.get(key) == null
                    ? newCoroutineContext.plus(defaultDispatcher) : newCoroutineContext;
            BlockingCoroutine blockingCoroutine = new BlockingCoroutine<>(coroutineContext, currentThread, eventLoop);
            blockingCoroutine.start(1, blockingCoroutine, block);
            try {
                EventLoop eventLoop2 = blockingCoroutine.eventLoop;
                // Holds a use count on the event loop while waiting. The finally block below
                // releases it on every exit, including interruption.
                if (eventLoop2 != null) {
                    int zeroCount = EventLoop.ZERO_COUNT;
                    eventLoop2.incrementUseCount(false);
                }
                waiting: {
                    try {
                        // Each pass asks the event loop for the delay until its next task and
                        // parks for at most that long, or Long.MAX_VALUE when there is no loop; an
                        // unpark or a timeout leads to another completion check.
                        // Thread.interrupted clears the flag, so an interruption becomes an
                        // InterruptedException that also fails the coroutine.
                        while (!Thread.interrupted()) {
                            EventLoop eventLoop4 = blockingCoroutine.eventLoop;
                            long nextTime = eventLoop4 != null ? eventLoop4.getNextTime() : Long.MAX_VALUE;
                            if (blockingCoroutine.isCompletedState()) {
                                break waiting;
                            }
                            LockSupport.parkNanos(blockingCoroutine, nextTime);
                        }
                        InterruptedException interruptedException = new InterruptedException();
                        blockingCoroutine.completeExceptionally(interruptedException);
                        throw interruptedException;
                    } finally {
                        EventLoop eventLoop3 = blockingCoroutine.eventLoop;
                        if (eventLoop3 != null) {
                            int zeroCount = EventLoop.ZERO_COUNT;
                            eventLoop3.decrementUseCount(false);
                        }
                    }
                }
            } catch (Throwable error) {
                throw error;
            }
            // A FailureResult is rethrown as its stored exception; any other unwrapped value is
            // returned as is.
            Object unwrap = ResultWrapper.unwrap(blockingCoroutine.getResult());
            if (unwrap instanceof FailureResult) {
                failureResult = (FailureResult) unwrap;
            }
            if (failureResult != null) {
                throw failureResult.exception;
            }
            return unwrap;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * In covariant mode the qualifier is chosen from set, preferring first over second. Examples:
     * set {first} with current second gives null, set {second} with current null gives second, and
     * any other non-null current is kept. In the other mode, current is added to set when it is
     * non-null, and the result is whatever CollectionUtils.singleOrNull returns for that set.
     */
    public static final Object selectQualifier(Set set, Object first, Object second, Object current, boolean covariant) {
        if (covariant) {
            Object supertypeQualifier;
            if (set.contains(first)) {
                supertypeQualifier = first;
            } else if (set.contains(second)) {
                supertypeQualifier = second;
            } else {
                supertypeQualifier = null;
            }
            if (Intrinsics.areEqual(supertypeQualifier, first) && Intrinsics.areEqual(current, second)) {
                current = null;
            } else if (current == null) {
                current = supertypeQualifier;
            }
            return current;
        }
        return CollectionUtils.singleOrNull(current != null ? CollectionUtils.toSet(SetUtils.plus(set, current)) : set);
    }

    public static final boolean hasEnhancedNullability(UnwrappedType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        FqName fqName = JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION;
        Intrinsics.checkNotNullExpressionValue(fqName, "ENHANCED_NULLABILITY_ANNOTATION");
        return TypeSystemContext.Companion.hasAnnotation(type, fqName);
    }

    /**
     * Each defaults bit replaces one argument: 2 forces isStubTypeEqualsToAnything to true, and 4,
     * 8 and 16 substitute the shared context, the default preparator and the no-op refiner.
     * Example: defaults 12 keeps the passed flags and refiner but uses TypeCheckerContext.INSTANCE
     * and KotlinTypePreparator.Default.INSTANCE.
     */
    public static TypeCheckerState newTypeCheckerContextWithDefaults$default(boolean isErrorTypeEqualsToAnything, boolean isStubTypeEqualsToAnything, TypeSystemContext typeSystemContext, KotlinTypePreparator kotlinTypePreparator, TypeTransformer kotlinTypeRefiner, int defaults) {
        return newTypeCheckerContext(isErrorTypeEqualsToAnything,
                (defaults & 2) != 0 ? true : isStubTypeEqualsToAnything,
                (defaults & 4) != 0 ? TypeCheckerContext.INSTANCE : typeSystemContext,
                (defaults & 8) != 0 ? KotlinTypePreparator.Default.INSTANCE : kotlinTypePreparator,
                (defaults & 16) != 0 ? TypeTransformer.NoOpTypeTransformer.INSTANCE : kotlinTypeRefiner);
    }

    /**
     * True for a plain class constructor, or for an intersection constructor whose delegate is a
     * class constructor; every other constructor gives false.
     */
    public static final boolean isNothingType(KotlinType2 type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        ViewStateBuilder constructor = type.getConstructor();
        return constructor instanceof ClassTypeConstructor
                || constructor instanceof IntersectionTypeConstructor
                && ((IntersectionTypeConstructor) constructor).getDelegate() instanceof ClassTypeConstructor;
    }

    /**
     * Compares canonical names up the superclass chain, so a subclass matches too and no
     * compile-time reference to that class is needed. The loop ends after Object, whose superclass
     * is null.
     */
    public static final boolean isProcessCanceledException(Throwable error) {
        Class type = error.getClass();
        do {
            if (Intrinsics.areEqual(type.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            type = type.getSuperclass();
        } while (type != null);
        return false;
    }

    /**
     * Null checks guard the three object arguments; the two flags pass through unchanged.
     */
    public static final TypeCheckerState newTypeCheckerContext(boolean isErrorTypeEqualsToAnything, boolean isStubTypeEqualsToAnything, TypeSystemContext typeSystemContext, KotlinTypePreparator kotlinTypePreparator, TypeTransformer kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(typeSystemContext, "typeSystemContext");
        Intrinsics.checkNotNullParameter(kotlinTypePreparator, "kotlinTypePreparator");
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return new TypeCheckerState(isErrorTypeEqualsToAnything, isStubTypeEqualsToAnything, typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner);
    }

    /**
     * Chooses one of three starts by comparing the merged context with the caller's. An identical
     * context runs block undispatched in a ScopedCoroutine. A context with the same interceptor
     * runs it undispatched with thread-context elements installed for the call. A different
     * interceptor dispatches the block and returns getResult.
     */
    public static final Object withContextSuspend(CoroutineContext coroutineContext, Function2 function2, StatefulView continuation) {
        CoroutineContext viewState = continuation.getViewState();
        CoroutineContext coroutineContext2;
        if (!CoroutineContexts.isPreserved(coroutineContext)) {
            coroutineContext2 = viewState.plus(coroutineContext);
        } else {
            coroutineContext2 = CoroutineContexts.newCoroutineContext(viewState, coroutineContext, false);
        }
        MiscUtils.requireJobCompleted(coroutineContext2);
        // This is a reference comparison, so only an unchanged context object takes this path.
        if (coroutineContext2 == viewState) {
            ScopedCoroutine scopedCoroutine = new ScopedCoroutine<>(coroutineContext2, continuation);
            return DurationConversions.startUndispatchedOrReturn(scopedCoroutine, scopedCoroutine, function2);
        }
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
        if (Intrinsics.areEqual(coroutineContext2.get(key), viewState.get(key))) {
            UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine<>(coroutineContext2, continuation);
            Object updateThreadContext = ThreadContextKt.updateThreadContext(coroutineContext2, null);
            try {
                return DurationConversions.startUndispatchedOrReturn(undispatchedCoroutine, undispatchedCoroutine, function2);
            } finally {
                ThreadContextKt.restoreThreadContext(coroutineContext2, updateThreadContext);
            }
        }
        DispatchedCoroutine dispatchedCoroutine = new DispatchedCoroutine<>(coroutineContext2, continuation);
        CoroutineRevampUtilsKt.startCoroutineCancellable(function2, dispatchedCoroutine, dispatchedCoroutine);
        return dispatchedCoroutine.getResult();
    }

    /**
     * Bit 1 substitutes the empty context, and bit 2 selects start mode 1 instead of 0.
     * StartModes.isLazy then decides between the lazy class, which keeps block for later, and the
     * eager one. Example: defaults 3 gives the empty context and mode 1.
     */
    public static Deferred createDeferred(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        int start;
        if ((defaults & 2) != 0) {
            start = 1;
        } else {
            start = 0;
        }
        CoroutineContext newScopeContext = CoroutineContexts.newScopeContext(coroutineScope, coroutineContext);
        DeferredCoroutine deferredCoroutine;
        if (StartModes.isLazy(start)) {
            deferredCoroutine = new LazyDeferredCoroutine<>(newScopeContext, block);
        } else {
            deferredCoroutine = new DeferredCoroutine<>(newScopeContext, true);
        }
        deferredCoroutine.start(start, deferredCoroutine, block);
        return deferredCoroutine;
    }

    /**
     * A capacity of zero gives an empty array; a negative capacity throws IllegalArgumentException
     * before any allocation.
     */
    public static final Object[] newObjectArray(int i) {
        if (!(i >= 0)) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return new Object[i];
    }

    /**
     * Unions the classifier names of every scope. If any scope returns null, the whole result is
     * null and the rest are skipped. An empty iterable gives an empty set, and duplicate names
     * collapse into one.
     */
    public static final Set unionOfSets(Iterable iterable) {
        HashSet hashSet = new HashSet<>();
        for (ScopeContract scope : (Iterable<ScopeContract>) iterable) {
            Set<Name> classifierNames = scope.getClassifierNames();
            if (classifierNames == null) {
                hashSet = null;
                break;
            }
            CollectionsHelper.addAll(hashSet, classifierNames);
        }
        return hashSet;
    }

    /**
     * Makes the same lazy or eager choice as createDeferred but returns a Job2 that carries no
     * result value. start is called before the method returns.
     */
    public static final Job2 startAsync(CoroutineScope coroutineScope, CoroutineContext coroutineContext, int start, Function2 block) {
        CoroutineContext newScopeContext = CoroutineContexts.newScopeContext(coroutineScope, coroutineContext);
        AbstractCoroutine<Unit> coroutine;
        if (StartModes.isLazy(start)) {
            coroutine = new LazyStandaloneCoroutine(newScopeContext, block);
        } else {
            coroutine = new StandaloneCoroutine(newScopeContext, true);
        }
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /**
     * Bit 512 of bitField0 marks abbreviatedTypeId. When neither form is present the result is
     * null.
     */
    public static final EventsMessage abbreviatedTypeOf(EventsMessage type, TypeTable typeTable) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        if (type.hasAbbreviatedType()) {
            return type.abbreviatedType;
        }
        if ((type.bitField0 & 512) == 512) {
            return typeTable.get(type.abbreviatedTypeId);
        }
        return null;
    }

    /**
     * A larger newSize pads with nulls and a smaller one truncates; a negative size throws
     * NegativeArraySizeException.
     */
    public static final Object[] copyArrayOf(Object[] array, int newSize) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        Object[] copyOf = Arrays.copyOf(array, newSize);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    /**
     * Reads the task's state once and turns an error into a failure value, so the delegate
     * receives a single value either way.
     */
    public static final void resumeWithResult(ContinuationState task, StatefulView delegate, boolean undispatched) {
        Object state = task.getState();
        Throwable error = task.getError(state);
        Object value = error != null ? ConcurrencyUtils.failure(error) : task.getValue(state);
        // The dispatched path resumes the delegate directly, without changing the thread context.
        if (!undispatched) {
            delegate.render(value);
            return;
        }
        // The undispatched path requires the delegate to be a ScopedContinuation. Its stored value
        // is the thread-context element or count that is installed around the resume.
        ScopedContinuation scopedContinuation = (ScopedContinuation) delegate;
        StatefulView continuation = scopedContinuation.continuation;
        Object countOrElement = scopedContinuation.value;
        CoroutineContext context = continuation.getViewState();
        Object updateThreadContext = ThreadContextKt.updateThreadContext(context, countOrElement);
        // No coroutine is tracked when no thread elements were updated.
        UndispatchedCoroutine updateUndispatchedContext = updateThreadContext != ThreadContextKt.noThreadElements ? CoroutineContexts.updateUndispatchedContext(continuation, context, updateThreadContext) : null;
        try {
            scopedContinuation.continuation.render(value);
        } finally {
            // The context is restored here only when no undispatched coroutine is tracked or that
            // coroutine reports it has completed.
            if (updateUndispatchedContext == null || updateUndispatchedContext.isUndispatchedCompleted()) {
                ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            }
        }
    }

    /**
     * Follows getOriginal links until the next link's original is a ModuleRoot, then returns that
     * link if it is a ClassifierDescriptor and null otherwise. A null original or a ModuleRoot
     * input gives null.
     */
    public static final ClassifierDescriptor findEnclosingClass(NamedDescriptor descriptor) {
        ClassifierDescriptor classifierDescriptor;
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        NamedDescriptor original = descriptor.getOriginal();
        if (original == null) {
            classifierDescriptor = null;
        } else if (descriptor instanceof ModuleRoot) {
            classifierDescriptor = null;
        } else if (original.getOriginal() instanceof ModuleRoot) {
            classifierDescriptor = original instanceof ClassifierDescriptor ? (ClassifierDescriptor) original : null;
        } else {
            classifierDescriptor = findEnclosingClass(original);
        }
        return classifierDescriptor;
    }

    /**
     * Here bit 8 of bitField0 marks typeId, not bit 16. A parameter with neither form throws
     * IllegalStateException.
     */
    public static final EventsMessage valueParameterType(RatesMessage parameter, TypeTable typeTable) {
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        if (parameter.hasType()) {
            EventsMessage type = parameter.type;
            Intrinsics.checkNotNullExpressionValue(type, "type");
            return type;
        }
        if ((parameter.bitField0 & 8) == 8) {
            return typeTable.get(parameter.typeId);
        }
        throw new IllegalStateException("No type in ProtoBuf.ValueParameter".toString());
    }

    /**
     * Mirrors propertyReturnType for functions, with the same bit 16 and the same exception when
     * both forms are absent.
     */
    public static final EventsMessage functionReturnType(WalletsMessage function, TypeTable typeTable) {
        Intrinsics.checkNotNullParameter(function, "<this>");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        if (function.hasReturnType()) {
            EventsMessage returnType = function.returnType;
            Intrinsics.checkNotNullExpressionValue(returnType, "returnType");
            return returnType;
        }
        if ((function.bitField0 & 16) == 16) {
            return typeTable.get(function.returnTypeId);
        }
        throw new IllegalStateException("No returnType in ProtoBuf.Function".toString());
    }

    /**
     * CancellationException has only a message constructor, so the cause is attached afterwards
     * with initCause.
     */
    public static final CancellationException cancellationException(String message, Throwable cause) {
        CancellationException cancellationException = new CancellationException(message);
        cancellationException.initCause(cause);
        return cancellationException;
    }

    /**
     * The constructor creates a new Long on every call, so the result is never the same object as
     * Long.valueOf's cached instances.
     */
    public static final Long boxLong(long value) {
        return new Long(value);
    }

    /**
     * Looks up fqName's short name in the member scope of its parent. If that lookup yields no
     * ClassDescriptor3, it resolves the parent recursively as a class and looks the name up in
     * that class's default type scope. Example: a.b.C is tried in a.b's scope first and then
     * inside the class a.b. The root name returns null, which ends the recursion.
     */
    public static final ClassDescriptor3 findBuiltinClass(ClassDescriptor classDescriptor, FqName fqName) {
        LookupLocation lookupLocation = LookupLocation.FROM_BUILTINS;
        Intrinsics.checkNotNullParameter(classDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (fqName.isRoot()) {
            return null;
        }
        FqName parent = fqName.parent();
        Intrinsics.checkNotNullExpressionValue(parent, "fqName.parent()");
        DataSource2 memberScope = classDescriptor.substitute(parent).getMemberScope();
        Name shortName = fqName.shortName();
        Intrinsics.checkNotNullExpressionValue(shortName, "fqName.shortName()");
        ClassifierDescriptor classifier = memberScope.getItem(shortName, lookupLocation);
        // Hits that are not a ClassDescriptor3 are discarded, so the nested-class fallback runs.
        if (!(classifier instanceof ClassDescriptor3)) {
            classifier = null;
        }
        ClassDescriptor3 classDescriptor3 = (ClassDescriptor3) classifier;
        if (classDescriptor3 != null) {
            return classDescriptor3;
        }
        FqName parent2 = fqName.parent();
        Intrinsics.checkNotNullExpressionValue(parent2, "fqName.parent()");
        ClassDescriptor3 outerClass = findBuiltinClass(classDescriptor, parent2);
        DataSource2 defaultType;
        ClassifierDescriptor innerClassifier;
        if (outerClass != null && (defaultType = outerClass.getDefaultType()) != null) {
            Name shortName2 = fqName.shortName();
            Intrinsics.checkNotNullExpressionValue(shortName2, "fqName.shortName()");
            innerClassifier = defaultType.getItem(shortName2, lookupLocation);
        } else {
            innerClassifier = null;
        }
        return innerClassifier instanceof ClassDescriptor3 ? (ClassDescriptor3) innerClassifier : null;
    }

    /**
     * Bit 1 supplies the empty context and bit 2 forces start mode 1; each passed value is kept
     * when its bit is clear.
     */
    public static Job2 startAsyncWithDefaults$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, int start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = 1;
        }
        return startAsync(coroutineScope, coroutineContext, start, block);
    }

    /**
     * Returns TRUE or FALSE when isSameText matches that literal and null otherwise, so
     * non-boolean content never throws.
     */
    public static final Boolean parseBooleanOrNull(JsonPrimitive primitive) {
        Intrinsics.checkNotNullParameter(primitive, "<this>");
        String content = primitive.getContent();
        String[] escapeTable = JsonEscaper.escapeTable;
        Intrinsics.checkNotNullParameter(content, "<this>");
        if (StringComparisons.isSameText(content, "true")) {
            return Boolean.TRUE;
        }
        if (StringComparisons.isSameText(content, "false")) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Integer.parseInt throws NumberFormatException for content such as 1.5 or for values outside
     * the int range.
     */
    public static final int getInt(JsonPrimitive primitive) {
        return Integer.parseInt(primitive.getContent());
    }
}
