/*
 * Standalone helpers of several kinds: walking chains of byte segments, choosing a serializer for
 * a Kotlin type, diffing JSON objects, starting and intercepting coroutines, unwrapping flexible
 * and enhanced types, and small numeric and formatting tools. Most functions are independent. A
 * few form chains. mergeJsonDiff hands arrays to mergeJsonArrayDiff, which compares elements
 * through arrayToQuotedString. newHashMapWithCapacity sizes maps with calculateCapacity.
 * inheritEnhancement feeds getEnhancement into withOrigin. The only state kept between calls is
 * the intercepted continuation cached by interceptedOrSelf and whatever registerValue writes into
 * the default registry.
 */
package unnamed

import java.io.EOFException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns every segment from head onward to the pool, one at a time; a null head does nothing.
 */
internal fun recycleChain(head: BytePool?, pool: Pipe) {
    var current = head
    while (current != null) {
        // The successor is taken before release, so the walk never reads a node after it has been
        // handed back to the pool.
        val next = current.cleanNext()
        current.release(pool)
        current = next
    }
}

/**
 * Sums unread bytes (writePosition minus readPosition) over head and every following node, so two
 * nodes holding 10 and 5 unread bytes give 15.
 */
internal fun chainReadableBytes(head: BytePool): Long {
    var total = 0L
    var cur: BytePool = head

    while (true) {
        total += cur.writePosition - cur.readPosition
        cur = cur.next() ?: break
    }

    return total
}

/**
 * Erases the type to its class, resolves serializers for each type argument, then picks a
 * collection, map, pair, triple or array serializer by class, or falls back to registered lookups.
 * The result is wrapped as nullable when the type is marked nullable.
 */
public fun createSerializer(module: AbstractCoder, type: KotlinType, failOnMissing: Boolean): TypeSerializer<*>? {
    val rootClass = TypeErasure.erasedClass(type)
    val isNullable = type.isMarkedNullable()
    val arguments = type.typeArguments()
    val typeArguments = arguments.map {
            val argType = it.type
                ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
            argType
    }

    val serializer = when {
        typeArguments.isEmpty() -> Serializers.builtinSerializerOrNull(rootClass) ?: module.getContextual(rootClass)
        else -> {
            val argSerializers = ArrayList<TypeSerializer<Any?>>(typeArguments.size)
            // In lenient mode the first argument without a serializer makes the whole function
            // return null instead of a partial result.
            if (!failOnMissing) {
                for (argType in typeArguments) {
                    argSerializers += Serializers.serializerOrNull(module, argType)
                        ?: return null
                }
            } else {
                for (argType in typeArguments) {
                    val argSerializer: TypeSerializer<Any?>
                    argSerializer = Serializers.serializer(module, argType)
                    argSerializers += argSerializer
                }
            }

            when {
                // Arguments are read by position, so the argument count must match the class's
                // arity (one for lists and sets, two for maps).
                rootClass == Collection::class || rootClass == List::class || rootClass == MutableList::class || rootClass == ArrayList::class -> ArrayListSerializer(argSerializers[0])
                rootClass == HashSet::class -> HashSetSerializer(argSerializers[0])
                rootClass == Set::class || rootClass == Set::class || rootClass == LinkedHashSet::class -> LinkedHashSetSerializer(argSerializers[0])
                rootClass == HashMap::class -> HashMapSerializer(argSerializers[0], argSerializers[1])
                rootClass == Map::class || rootClass == Map::class || rootClass == LinkedHashMap::class -> LinkedHashMapSerializer(argSerializers[0], argSerializers[1])
                rootClass == Map.Entry::class -> MapEntrySerializer(argSerializers[0], argSerializers[1])
                rootClass == KeyValuePair::class -> PairSerializer(argSerializers[0], argSerializers[1])
                rootClass == Triple::class -> TripleSerializer(argSerializers[0], argSerializers[1], argSerializers[2])
                // For arrays the element class comes from the first type argument's classifier,
                // not from the erased array class.
                rootClass.java.isArray -> {
                    val componentType = typeArguments[0].classifier()
                    @Suppress("UNCHECKED_CAST")
                    ObjectArraySerializer(componentType as KClass<Any>, argSerializers[0])
                }
                else -> {
                    // The fallback order is a class-specific lookup, then a builtin, then the
                    // module's contextual serializer given the argument serializers.
                    MiscUtils.findSerializer(rootClass, *argSerializers.toTypedArray()) ?: Serializers.builtinSerializerOrNull(rootClass) ?: module.getContextual(rootClass, argSerializers)
                }
            }
        }
    }

    // For example, List<String>? resolves to ArrayListSerializer(string serializer) and is then
    // wrapped as nullable.
    if (serializer != null) {
        return if (isNullable) SerializerExtensions.nullable(serializer) else serializer
    }

    return null
}

/**
 * The cache is consulted first, and the resolver runs only when the key has no cached entry.
 */
public fun resolveEntry(key: LookupKey): LookupResult {
    return LookupCache.entries[key] ?: LookupResolver.resolve(key)
}

/**
 * Wraps each element in quotes and concatenates them with no separator, so ["x","y"] becomes
 * ["x""y"]. If getString throws JSONException, the elements gathered so far are kept and the
 * bracket is still closed.
 */
public fun arrayToQuotedString(array: JSONArray): String {
    var list = "["
    try {
        for (i in 0 until array.length())
        {
            list += "\"" + array.getString(i) + "\""
        }
    } catch (e: JSONException) {
    }
    return list + "]"
}

/**
 * Flexible types yield their lower bound. Simple types are returned as they are.
 */
public fun lowerBound(type: SimpleKotlinType): BuiltInStringType {
    val unwrapped = type.unwrap()
    return when (unwrapped) {
        is FlexibleType -> unwrapped.lowerBound
        is BuiltInStringType -> unwrapped
        else -> throw NoWhenBranchMatchedException()
    }
}

// Runs the block without dispatching while the context's thread-local state is installed.
internal suspend fun <T, R> withCoroutineContext(
    context: CoroutineContext,
    param: T,
    newValue: Any?,
    operation: suspend (T) -> R
): R = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldState = ThreadContextUtils.updateThreadContext(context, newValue)
    // Thread-local state is installed before starting the operation and restored in finally. It is
    // therefore undone when the block returns, suspends, or throws.
    try {
        operation.startCoroutineUninterceptedOrReturn(param, UndispatchedContinuation(continuation, context))
    } finally {
        ThreadContextUtils.restoreThreadContext(context, oldState)
    }
}

internal fun arrayIterator(array: Array<Any?>): Iterator<Any?> = ArrayIterator(array)

/**
 * For example, 6 expected entries give an initial capacity of 9.
 */
internal fun newHashMapWithCapacity(i: Int): HashMap<Any?, Any?> {
    return HashMap(calculateCapacity(i))
}

/**
 * Any enhanced wrapper is stripped first. The bare type is rewrapped only when the origin is
 * non-null and differs from it.
 */
internal fun withOrigin(type: ViewStateBuilder, origin: SimpleKotlinType?): ViewStateBuilder {
    if (type is EnhancedType) return withOrigin(type.baseType(), origin)
    if (origin == null || origin == type) return type
    return when (type) {
        is BuiltInStringType -> EnhancedSimpleType(type, origin)
        is FlexibleType -> EnhancedFlexibleType(type, origin)
        else -> throw NoWhenBranchMatchedException()
    }
}

internal fun logFine(task: ScheduledTask, queue: TaskQueue, message: String) {
    // The message is left-aligned in a 22-character column so task names line up in the log.
    TaskRunner.logger.fine("${queue.name} ${"%-22s".format(message)}: ${task.name}")
}

/**
 * A given transform overrides the type-based handling. A null value goes through the CharSequence
 * overload, which Appendable writes as "null".
 */
internal fun Appendable.appendValue(value: Any?, transform: ((Any?) -> CharSequence)?) {
    if (transform != null) append(transform(value))
    else {
        when (value) {
            null -> append(null as CharSequence?)
            is CharSequence -> append(value)
            is Char -> append(value)
            else -> append(value.toString())
        }
    }
}

/**
 * Matches the exact boxed class, widening Int to Long and Float to Double; for example, 1.5f
 * becomes 1.5. All other types pass through unchanged.
 */
internal fun normalizeNumber(value: Any): Any {
    return when (value.javaClass) {
        java.lang.Integer::class.java -> ((value as Int).toLong())
        java.lang.Float::class.java -> ((value as Float).toDouble())
        else -> value
    }
}

/**
 * The match is exact and case-sensitive, so only "GET" and "HEAD" count as safe, and "get" is
 * unsafe.
 */
internal fun isUnsafeMethod(method: String) : Boolean {
    return !(method == "GET" || method == "HEAD")
}

/**
 * Walks the keys of obj1 against the base obj and writes each changed, new or pno-listed key into
 * old (or a fresh object). Nested objects are diffed recursively. Arrays are diffed into "_a" and
 * "_d" keys. A null obj gives null, and a null obj1 returns old untouched.
 */
internal fun mergeJsonDiff(obj: JSONObject?, obj1: JSONObject?, old: JSONObject?, pno: Set<String>?): JSONObject? {
    if(obj == null)
        return null
    else if(obj1 == null)
        return old;
    val iterator = obj1.keys()
    val result = old ?: JSONObject()

    while(iterator.hasNext()) {
        try {
            val key = iterator.next()
            val any1 = obj1.get(key)
            if(obj.has(key))
            {
                if (any1 is JSONObject) {
                    val jsonObj = obj.getJSONObject(key)
                    val oldJson = if (old != null &&  old.has(key)) old.getJSONObject(key) else null
                    // An empty nested diff serialises to "{}" and is dropped, so unchanged
                    // subtrees leave no key in the result.
                    val value = mergeJsonDiff(jsonObj, any1, oldJson, pno).toString()
                    if(value != "{}")
                        result.put(key, JSONObject(value))
                } else if (any1 is JSONArray) {
                    // If the base value under this key is not an array, getJSONArray throws. The
                    // catch below then skips the key.
                    mergeJsonArrayDiff(key, any1, obj.getJSONArray(key), result)
                } else if((pno != null && pno.contains(key))) {
                        result.put(key, any1)
                } else {
                    val oldJsonArea = obj.get(key)
                    if(any1 != oldJsonArea) {
                        // Numbers are compared as doubles, so Integer 1 and Long 1 count as equal
                        // and are not written.
                        if(oldJsonArea is Number && any1 is Number)
                        {
                            if(oldJsonArea.toDouble() != any1.toDouble())
                                result.put(key, any1)
                        }
                        else
                            result.put(key, any1)
                    }
                }
            }
            else
            {
                if(any1 is JSONObject)
                    // The object is re-parsed from text so the result does not share the nested
                    // instance with obj1.
                    result.put(key, JSONObject(any1.toString()))
                else if(any1 is JSONArray)
                    mergeJsonArrayDiff(key, any1, null, result)
                else
                    result.put(key, any1)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    return result
}

/**
 * Elements must be strings. Elements of any that are not found in previous go under key_a, and
 * elements of previous not found in any go under key_d. Membership is a substring test on the
 * quoted concatenation. For example, any ["x","y"] against previous ["y","z"] gives key_a ["x"]
 * and key_d ["z"].
 */
fun mergeJsonArrayDiff(key: String, any: JSONArray, previous: JSONArray?, result: JSONObject) {
    // Keys that already carry an added/deleted suffix are copied as they are.
    if(key.endsWith("_a") || key.endsWith("_d")) {
        result.put(key, any)
    } else {
        val oldArray = arrayToQuotedString(any)
        val readArray = JSONArray()
        val readArray2 = JSONArray()
        val sArray = if(previous == null) null else arrayToQuotedString(previous)

        for (i in 0 until any.length()) {
            val anyArray = any.get(i) as String
            // With no previous array, every element counts as added.
            if(previous == null || !sArray!!.contains(anyArray))
                readArray.put(anyArray)
        }

        if (previous != null)
        {
            for(i in 0 until previous.length())
            {
                val anyArray = previous.getString(i)
                if (!oldArray.contains(anyArray))
                    readArray2.put(anyArray)
            }
        }
        // Empty addition or deletion lists are omitted rather than written as [].
        if (readArray.toString() != "[]" ) {
            result.put(key + "_a", readArray)
        }
        if(readArray2.toString() != "[]") {
            result.put(key + "_d", readArray2)
        }
    }
}

/**
 * Sizes 0 and 1 are replaced by compact immutable lists. Larger lists are trimmed and returned as
 * the same instance, so later changes to it stay visible.
 */
internal fun <T> optimizeReadOnlyList(list: ArrayList<T>): List<T> {
    return when (list.size) {
        0 -> emptyList()
        1 -> listOf(list.first())
        else -> {
            list.trimToSize()
            list
        }
    }
}

/**
 * Lambdas compiled as BaseContinuation build their continuation through create. Other lambdas get
 * a wrapper, chosen by whether the completion's context is the EmptyCoroutineContext instance.
 */
internal fun <R, T> (suspend R.() -> T).createUnintercepted(receiver: R, completion: Continuation<T>): Continuation<Unit> {
    return if (this is BaseContinuation) {
        create(receiver, completion)
    } else {
        val context = completion.context
        if (context === EmptyCoroutineContext) EmptyContextStartContinuation(completion, this, receiver)
        else ContextStartContinuation(completion, context, this, receiver)
    }
}

/**
 * Rounds half away from zero into µs, ms or s, and switches units at 999_500 so a value is never
 * shown as 1000 of the smaller unit. For example, 999_499 ns gives 999 µs, 1_234_567 ns gives 1
 * ms, and -1_500 ns gives -2 µs. Seconds carry a trailing space to keep the width of "ms", and the
 * text is right-aligned to six characters.
 */
internal fun formatDuration(ns: Long): String {
    val text = when {
        ns <= -999_500_000L -> "${(ns - 500_000_000L) / 1_000_000_000L} s "
        ns <= -999_500L -> "${(ns - 500_000L) / 1_000_000L} ms"
        ns <= 0L -> "${(ns - 500L) / 1000L} \u00b5s"
        ns < 999_500L -> "${(ns + 500L) / 1000L} \u00b5s"
        ns < 999_500_000L -> "${(ns + 500_000L) / 1_000_000L} ms"
        else -> "${(ns + 500_000_000L) / 1_000_000_000L} s "
    }
    return "%6s".format(text)
}

/**
 * Returns the element at index of a repeated extension, or null when index is at or past the
 * stored count. A non-repeated extension throws IllegalArgumentException.
 */
internal fun getRepeatedExtensionOrNull(
    message: GeneratedMessage.ExtendableMessage,
    extension: GeneratedMessage.GeneratedExtension,
    index: Int
): Any? {
    message.verifyExtensionContainingType(extension)
    val countDescriptor = extension.descriptor
    if (!countDescriptor.isRepeated) {
        throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
    }
    val countValue = message.extensions.getField(countDescriptor)
    // An absent field counts as zero elements, so any non-negative index then yields null.
    return if (index < (if (countValue == null) 0 else (countValue as List<*>).size)) {
        message.verifyExtensionContainingType(extension)
        val descriptor = extension.descriptor
        if (!descriptor.isRepeated) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        val value = message.extensions.getField(descriptor) ?: throw IndexOutOfBoundsException()
        extension.singularFromFieldSetType((value as List<*>)[index])
    } else {
        null
    }
}

/**
 * Reads the system property named "io.ktor.utils.io." plus name. A SecurityException, a missing
 * value or a non-integer value all give the default.
 */
internal fun getIOIntProperty(name: String, default: Int): Int {
    val value = try {
        System.getProperty("io.ktor.utils.io.$name")
    } catch (e: SecurityException) {
        null
    }
    return value?.toIntOrNull() ?: default
}

/**
 * A non-dispatched delegate always gets a fresh instance. A dispatched one first tries to reuse
 * its claimed instance and falls back to a new one only if claiming or resetting fails.
 */
internal fun <T> getOrCreateCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
    if (delegate !is DispatchedContinuation<T>) {
        return CancellableContinuationImpl(delegate, 1)
    }
    val reused = delegate.claimReusable()
    if (reused != null && reused.resetStateReusable()) {
        return reused
    }
    return CancellableContinuationImpl(delegate, 2)
}

// Caches the interceptor's wrapper on the continuation the first time it is asked for.
internal fun Continuation<Any?>.interceptedOrSelf(): Continuation<Any?> {
    val impl = this as? InterceptableContinuation ?: return this
    var result = impl.cachedIntercepted
    if (result == null) {
        // With no interceptor in the context, the continuation itself is cached, so the context
        // lookup happens once.
        result = impl.context[ContinuationInterceptor]?.interceptContinuation(impl) ?: impl
        impl.cachedIntercepted = result
    }
    return result
}

// Looks at up to 16 code points of the first 64 bytes for control characters.
internal fun isProbablyUtf8(buffer: DataBuffer): Boolean {
    try {
        // Reading code points consumes only this copy, leaving the caller's buffer as it was.
        val prefix = DataBuffer()
        val size = buffer.size
        buffer.copyTo(prefix, 0L, if (size > 64L) 64L else size)
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            // Tabs and line breaks are control characters but also whitespace, so they do not mark
            // the data as binary.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (e: EOFException) {
        return false
    }
}

/**
 * Flexible types yield their upper bound. Simple types are returned as they are.
 */
public fun upperBound(type: SimpleKotlinType): BuiltInStringType {
    val unwrapped = type.unwrap()
    return when (unwrapped) {
        is FlexibleType -> unwrapped.upperBound
        is BuiltInStringType -> unwrapped
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * For i from 1 to 2^30, gives the smallest power of two not below i. For i=5,
 * (4).countLeadingZeroBits() is 29, so 1 shl 3 is 8. For i=8 the result is still 8, and for i=1 it
 * is 1.
 */
internal fun nextPowerOfTwo(i: Int): Int {
    return 1 shl (32 - (i - 1).countLeadingZeroBits())
}

/**
 * Every state value other than 3 is treated as not final.
 */
internal fun isNotFinal(state: Int): Boolean {
    return state != 3
}

/**
 * The default registry must be a Registry, or the cast throws ClassCastException.
 */
internal fun registerValue(value: RegisteredValue, key: RegistryKey) {
    (Registries.defaultRegistry as Registry).put(key, value)
}

internal fun <T> addIfNotNull(collection: MutableCollection<T>, element: T?) {
    if (element != null) {
        collection.add(element)
    }
}

/**
 * Throws ClassCastException when the unwrapped type is not flexible. isFlexible can be used to
 * test first.
 */
internal fun asFlexibleType(type: SimpleKotlinType): FlexibleType {
    return type.unwrap() as FlexibleType
}

/**
 * Yields roughly 4/3 of the expected size plus one, so under HashMap's default 0.75 load factor
 * the entries fit without resizing. For example, 6 gives 9, and sizes below 3 give 3.
 */
internal fun calculateCapacity(expectedSize: Int): Int {
    return if (expectedSize >= 3) expectedSize / 3 + expectedSize + 1 else 3
}

/**
 * Masking with 0xffff stops sign extension. For example, high=1 and low=-1 give 0x0001FFFF, which
 * is 131071.
 */
internal fun packShorts(high: Short, low: Short): Int {
    return ((high.toInt() and 0xffff) shl 16) or (low.toInt() and 0xffff)
}

/**
 * The handle is disposed when the continuation is cancelled. The continuation must be a
 * CancellableContinuationImpl, or the cast throws.
 */
internal fun disposeOnCancellation(continuation: CancellableContinuation<*>, handle: DisposableHandle) {
    val handler = DisposeOnCancel(handle, 0)
    (continuation as CancellableContinuationImpl<*>).invokeOnCancellation(handler)
}

/**
 * Follows next links until one is null and returns that last node.
 */
internal fun findTail(head: BytePool): BytePool {
    var current = head
    while (true) {
        current = current.next() ?: return current
    }
}

internal fun getEnhancement(type: SimpleKotlinType): SimpleKotlinType? {
    return if (type is EnhancedType) type.enhancementType() else null
}

internal fun getExtensionOrNull(message: GeneratedMessage.ExtendableMessage, extension: GeneratedMessage.GeneratedExtension): Any? {
    return if (message.hasExtension(extension)) message.getExtension(extension) else null
}

/**
 * When origin carries no enhancement, the null passed to withOrigin returns type stripped of any
 * enhanced wrapper.
 */
internal fun inheritEnhancement(type: ViewStateBuilder, origin: SimpleKotlinType): ViewStateBuilder {
    return withOrigin(type, getEnhancement(origin))
}

internal fun isFlexible(type: SimpleKotlinType): Boolean {
    return type.unwrap() is FlexibleType
}
