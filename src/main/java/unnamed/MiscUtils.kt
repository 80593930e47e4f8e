/*
 * Groups stateless static helpers: coroutine job cancellation and status checks, closing resources
 * without losing the original error, package-fragment lookup that prefers the optimized provider
 * path, reflective lookup of a kotlinx.serialization serializer, and reading bounded JVM system
 * properties. The Int, Boolean and defaulted readers all go through getSystemProperty, and the
 * numeric ones also through getLongProperty's parse and range check.
 */
package unnamed

import java.io.Closeable
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable

object MiscUtils {

    /**
     * Cancels only the direct children of the context's Job, so the Job itself stays active; a
     * context without a Job does nothing.
     */
    @JvmStatic
    fun cancelChildJobs(context: CoroutineContext) {
        context[Job.Key]?.children?.forEach { childJob ->
            childJob.cancel()
        }
    }

    /**
     * With no pending cause, a failure in close propagates; with one, that failure is attached to
     * the cause as suppressed so the original error is kept. A null closeable is ignored.
     */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /**
     * Optimized providers fill the collection themselves; other providers return a list that is
     * appended, so existing entries are kept either way.
     */
    @JvmStatic
    fun collectPackageFragments(
        source: PackageFragmentProvider,
        fqName: FqName,
        collection: MutableCollection<Any?>
    ) {
        if (source is PackageFragmentProviderOptimized) {
            source.collectPackageFragments(fqName, collection)
        } else {
            collection.addAll(source.getPackageFragments(fqName))
        }
    }

    /**
     * Tries serializer sources in a fixed order and returns the first that yields one: plain
     * enums, interfaces, the companion's serializer taking one KSerializer per args entry, an
     * object's INSTANCE serializer(), a nested $serializer object, then polymorphic annotations;
     * otherwise null.
     */
    @JvmStatic
    fun findSerializer(
        descriptor: KClass<*>,
        vararg args: KSerializer<*>
    ): KSerializer<*>? {

        val cls = descriptor.java
        // enums without @Serializable or @Polymorphic get the generic enum serializer
        if (cls.isEnum
            && cls.getAnnotation(Serializable::class.java) == null
            && cls.getAnnotation(Polymorphic::class.java) == null
        ) {
            val constants = cls.getEnumConstants()
            return EnumSerializer(cls.getCanonicalName(), constants as Array<out Enum<*>>)
        }
        // Interfaces end the search here: polymorphic when unannotated or annotated with
        // PolymorphicSerializer, otherwise null.
        if (cls.isInterface) {
            val serial = descriptor.java.getAnnotation(Serializable::class.java)
            if (serial == null || serial.with == PolymorphicSerializer::class) {
                return PolymorphicSerializer(descriptor)
            }
            return null
        }
        val serializers = args.copyOf()
        var companion_ser: KSerializer<*>? = null
        var companion: Any? = null
        try {
            val companion_class: Field = cls.getDeclaredField("Companion")
            companion_class.setAccessible(true)
            companion = companion_class.get(null)
        } catch (ex: Throwable) {
            // no accessible companion object
        }
        if (companion != null) {
            try {
                // Builds a signature of one KSerializer parameter per args entry, so two args look
                // up serializer(KSerializer, KSerializer).
                val companion_serializers = Array<Class<*>>(serializers.size){
                    KSerializer::class.java
                }
                val companion_methods =
                    companion.javaClass.getDeclaredMethod("serializer", *companion_serializers)
                companion_ser = companion_methods.invoke(companion, *serializers) as? KSerializer<*>
            } catch (e: NoSuchMethodException) {
            } catch (e: InvocationTargetException) {
                // Rethrows the target's own cause in a fresh InvocationTargetException, keeping
                // the cause's message or else the wrapper's; NoSuchMethodException just falls
                // through to the next source.
                val cause = e.cause
                if (cause != null) throw InvocationTargetException(
                    cause,
                    cause.message ?: e.message
                )
                throw e
            }
        }
        if (companion_ser != null) return companion_ser

        // Matches an object declaration: a static INSTANCE field of the class's own type;
        // singleOrNull gives null when none or several match.
        val instance = cls.declaredFields
            .singleOrNull { it.name == "INSTANCE" && it.type == cls && Modifier.isStatic(it.modifiers) }
        var instance_ser: KSerializer<*>? = null
        if (instance != null) {
            val inst = instance.get(null)
            val serializerMethod = cls
                .methods
                .singleOrNull { it.name == "serializer" && it.getParameterTypes().isEmpty() && it.returnType == KSerializer::class.java }
            if (serializerMethod != null) {
                instance_ser = serializerMethod.invoke(inst) as? KSerializer<*>
            }
        }
        if (instance_ser != null) {
            return instance_ser
        }
        try {
            val classes = cls.declaredClasses.singleOrNull {
                it.simpleName == "\$serializer"
            }

            val instanceClazz = classes?.getField("INSTANCE")

            if (classes != null && instanceClazz != null) {
                val obj = instanceClazz.get(null)
                (obj as? KSerializer<*>)?.let { return it }
            }

        } catch (e: NoSuchFieldException) {
        }
        if (cls.getAnnotation(Polymorphic::class.java) != null) {
            return PolymorphicSerializer(descriptor)
        } else {
            val serializable = cls.getAnnotation(Serializable::class.java)
            if (serializable != null && serializable.with == PolymorphicSerializer::class) {
                return PolymorphicSerializer(descriptor)
            }
        }
        return null
    }

    @JvmStatic
    fun isEmptyPackage(source: PackageFragmentProvider, fqName: FqName): Boolean {
        if (source is PackageFragmentProviderOptimized) {
            return source.isEmpty(fqName)
        } else {
            return getPackageFragments(source, fqName).isEmpty()
        }
    }

    @JvmStatic
    fun getPackageFragments(source: PackageFragmentProvider, fqName: FqName): List<Any?> {
        val packageFragments = mutableListOf<Any?>()
        collectPackageFragments(source, fqName, packageFragments)
        return packageFragments
    }

    @JvmStatic
    fun unwrapFailure(value: Any?): Result<Any?> = if (value is CompletedExceptionally) {
        Result.failure(value.cause)
    } else {
        Result.success(value)
    }

    /**
     * An unset or unreadable property returns defaultValue without a range check; a set value must
     * parse as a Long within minValue..maxValue inclusive, else IllegalStateException. E.g. with
     * range 1..10, "5" gives 5 while "abc" or "0" throws.
     */
    @JvmStatic
    fun getLongProperty(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        var value = defaultValue
        val strPropValue = getSystemProperty(name)
        if (strPropValue != null) {
            value = strPropValue.toLongOrNull()
                ?: throw IllegalStateException("System property '$name' has unrecognized value '$strPropValue'")
            if (value !in minValue..maxValue) {
                throw IllegalStateException("System property '$name' should be in range $minValue..$maxValue, but is '$value'")
            }
        }
        return value
    }

    /**
     * A SecurityException is treated like an unset property.
     */
    @JvmStatic
    fun getSystemProperty(name: String): String? = try {
        System.getProperty(name)
    } catch (e: SecurityException) {
        null
    }

    /**
     * A failure becomes CompletedExceptionally; a success is wrapped with the transform in
     * CompletedWithCancellation when a transform is given, else returned bare.
     */
    @JvmStatic
    fun mapResult(value: Result<Any?>, transform: ((Any?) -> Any?)?): Any? {
        val error = value.exceptionOrNull()
        return when {
            error != null -> CompletedExceptionally(error)
            transform != null -> CompletedWithCancellation(value.getOrNull(), transform)
            else -> value.getOrNull()
        }
    }

    @JvmStatic
    fun createRootContext(): CompletableJob = JobImpl(null)

    @JvmStatic
    fun cancelJob(context: CoroutineContext) {
        context[Job.Key]?.cancel()
    }

    /**
     * Only characters below 0x7e index CHAR_TO_TOKEN; 0x7e and above give 0.
     */
    @JvmStatic
    fun getByteFromChar(received: Char): Byte = if (received < 0x7e.toChar())
        CharMappings.CHAR_TO_TOKEN[received.code] else 0

    @JvmStatic
    fun requireJobCompleted(context: CoroutineContext) {
        context[Job.Key]?.let { checkCompletion(it) }
    }

    /**
     * Throws the job's cancellation exception whenever isActive is false; an active job passes.
     */
    @JvmStatic
    fun checkCompletion(job: Job) {
        if (!job.isActive) {
            throw job.getCancellationException()
        }
    }

    @JvmStatic
    fun findClassDescriptor(finder: KotlinClassFinder, classId: ClassId): KotlinJvmBinaryClass? {
        return finder.findKotlinClassOrContent(classId)?.toKotlinJvmBinaryClass()
    }

    @JvmStatic
    fun getMemberCount(callable: Callable2): Int{
        return callable.getParameterTypes().size
    }

    /**
     * The Int bounds are widened to Long for the check, so the in-range result fits and toInt
     * never truncates.
     */
    @JvmStatic
    fun getIntProperty(name: String, defaultValue: Int, minValue: Int, maxValue: Int): Int =
        getLongProperty(name, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()

    /**
     * Only a case-insensitive "true" gives true; any other set value gives false.
     */
    @JvmStatic
    fun getBooleanProperty(name: String, defaultValue: Boolean): Boolean =
        getSystemProperty(name)
            ?.toBoolean()
            ?: defaultValue

    /**
     * E.g. mask 12 checks against 1..Int.MAX_VALUE whatever minValue and maxValue are; mask 0
     * keeps both.
     */
    @JvmStatic
    fun getIntPropertyWithDefaults(name: String, defaultValue: Int, minValue: Int, maxValue: Int, mask: Int): Int {
        // mask bits 4 and 8 replace the bounds with 1 and Int.MAX_VALUE
        return getIntProperty(
            name,
            defaultValue,
            if ((mask and 4) != 0) 1 else minValue,
            if ((mask and 8) != 0) Int.MAX_VALUE else maxValue
        )
    }

    /**
     * A set value must be at least 1; zero or negatives throw.
     */
    @JvmStatic
    fun getLongPropertyWithDefault(name: String, defaultValue: Long): Long {
        return getLongProperty(name, defaultValue, 1, Long.MAX_VALUE)
    }

    /**
     * Loads the class by its FQN without initializing it. If the class was not found, returns null.
     * @param fqName class FQN
     * @param loader class loader
     */
    @JvmStatic
    fun loadClassOrNull(loader: ClassLoader, fqName: String): Class<*>? = try {
        Class.forName(fqName, false, loader)
    } catch (e: ClassNotFoundException) {
        null
    }
}
