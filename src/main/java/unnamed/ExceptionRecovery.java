/*
 * Tries to produce a new instance of a given exception's class, using a per-class factory chosen
 * from its public constructors and cached in a WeakHashMap guarded by a read-write lock.
 * Exceptions implementing vs0 skip the cache and supply their own result through a(). Classes
 * whose instance-field count differs from Throwable's get NoCandidateMarker, and classes with no
 * constructor of a supported shape get NoConstructorMarker. Both markers make later calls return
 * null straight from the cache. A failure while counting fields or inside vs0.a() is absorbed and
 * never rethrown.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Comparator;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ExceptionRecovery {
    public static final ReentrantReadWriteLock cacheLock;
    /**
     * Keys are held weakly, so an entry goes away once its class is no longer strongly reachable.
     * Values are either factories or one of the two null-returning markers.
     */
    public static final WeakHashMap<Class<? extends Throwable>, c02<Throwable, Throwable>> constructorCache;
    /**
     * Number of instance fields declared on Throwable and its superclasses, or -1 if reflection
     * fails; each exception class's own count is compared against it.
     */
    public static final int throwableFieldCount;

    static {
        throwableFieldCount = countInstanceFields(Throwable.class, -1);
        cacheLock = new ReentrantReadWriteLock();
        constructorCache = new WeakHashMap<>();
    }

    /**
     * Sums the non-static fields declared on cls and on every superclass up to Object; any
     * throwable during the walk yields defaultValue instead. Example: a direct Throwable subclass
     * that declares two instance fields reports Throwable's count plus two.
     */
    public static final int countInstanceFields(Class<?> cls, int defaultValue) {
        Object result;
        wt4.a(cls);
        try {
            int total = 0;
            do {
                Field[] declaredFields = cls.getDeclaredFields();
                gi5.e(declaredFields, "declaredFields");
                int length = declaredFields.length;
                int index = 0;
                int instanceFields = 0;
                while (index < length) {
                    if (!Modifier.isStatic(declaredFields[index].getModifiers())) {
                        instanceFields++;
                    }
                    index++;
                }
                total += instanceFields;
                cls = cls.getSuperclass();
            } while (cls != null);
            result = Integer.valueOf(total);
        } catch (Throwable th) {
            result = ConcurrencyUtils.failure(th);
        }
        // A result of type b15.a stands for the caught failure, so it becomes null and
        // defaultValue is returned.
        if (result instanceof b15.a) {
            result = null;
        }
        Integer count = (Integer) result;
        return count != null ? count.intValue() : defaultValue;
    }

    public static final <E extends Throwable> E mapException(E exception, Throwable cause) {
        gi5.f(exception, "exception");
        gi5.f(cause, "cause");
        Throwable copy = null;
        if (exception instanceof vs0) {
            Object result;
            try {
                // A vs0 exception builds its own result; if a() throws, null is returned and
                // nothing is cached for the class.
                result = ((vs0) exception).a();
            } catch (Throwable th) {
                result = ConcurrencyUtils.failure(th);
            }
            return (E) (!(result instanceof b15.a) ? result : null);
        }
        ReentrantReadWriteLock.ReadLock readLock = cacheLock.readLock();
        readLock.lock();
        c02<Throwable, Throwable> cached;
        try {
            // Only the lookup runs under the read lock; choosing a constructor happens outside any
            // lock.
            cached = constructorCache.get(exception.getClass());
        } finally {
            readLock.unlock();
        }
        if (cached != null) {
            // Marker entries also land here and yield null.
            return (E) cached.h(exception);
        }
        int restored = 0;
        // A field count different from Throwable's sends the class straight to NoCandidateMarker,
        // so no constructor is tried for it. With the default of 0, a class whose fields cannot be
        // counted lands here too, unless Throwable's count is itself 0.
        if (throwableFieldCount != countInstanceFields(exception.getClass(), 0)) {
            // Held read locks are released before taking the write lock and re-acquired afterwards.
            ReentrantReadWriteLock.ReadLock heldReadLock = cacheLock.readLock();
            int readHoldCount;
            // A ReentrantReadWriteLock cannot upgrade a read hold to the write lock, so this
            // thread's read holds are dropped first. A thread that already owns the write lock
            // drops nothing, because the write lock is reentrant.
            if (cacheLock.getWriteHoldCount() == 0) {
                readHoldCount = cacheLock.getReadHoldCount();
            } else {
                readHoldCount = 0;
            }
            for (int released = 0; released < readHoldCount; released++) {
                heldReadLock.unlock();
            }
            ReentrantReadWriteLock.WriteLock writeLock = cacheLock.writeLock();
            writeLock.lock();
            try {
                constructorCache.put(exception.getClass(), NoCandidateMarker.INSTANCE);
            } finally {
                // Read holds are restored while the write lock is still held, which the lock
                // permits as a downgrade; the write lock is released only afterwards.
                for (; restored < readHoldCount; restored++) {
                    heldReadLock.lock();
                }
                writeLock.unlock();
            }
            return null;
        }
        Constructor[] constructors = exception.getClass().getConstructors();
        gi5.e(constructors, "exception.javaClass.constructors");
        c02<Throwable, Throwable> factory = null;
        // Constructors with more parameters are tried first.
        for (Iterator iterator = dm.S(constructors, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return qt0.f(((Constructor) second).getParameterTypes().length,
                        ((Constructor) first).getParameterTypes().length);
            }
        }).iterator(); iterator.hasNext();) {
            // The first constructor in sorted order whose parameters are exactly (String,
            // Throwable), (Throwable), (String) or none gets a factory; any other shape resets
            // factory to null and the loop goes on. Example: constructors (), (String) and
            // (String, Throwable) sort with the two-argument one first, so ql1 wraps it.
            Constructor constructor = (Constructor) iterator.next();
            gi5.e(constructor, "constructor");
            Class[] parameterTypes = constructor.getParameterTypes();
            int length = parameterTypes.length;
            if (length != 0) {
                if (length != 1) {
                    if (length == 2 && gi5.a(parameterTypes[0], String.class)
                            && gi5.a(parameterTypes[1], Throwable.class)) {
                        factory = new ql1(constructor);
                    } else {
                        factory = null;
                    }
                } else {
                    Class parameterType = parameterTypes[0];
                    if (gi5.a(parameterType, Throwable.class)) {
                        factory = new rl1(constructor);
                    } else if (gi5.a(parameterType, String.class)) {
                        factory = new sl1(constructor);
                    } else {
                        factory = null;
                    }
                }
            } else {
                factory = new tl1(constructor);
            }
            if (factory != null) {
                break;
            }
        }
        ReentrantReadWriteLock.ReadLock heldReadLock = cacheLock.readLock();
        int readHoldCount;
        if (cacheLock.getWriteHoldCount() == 0) {
            readHoldCount = cacheLock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int released = 0; released < readHoldCount; released++) {
            heldReadLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = cacheLock.writeLock();
        writeLock.lock();
        try {
            // Two threads that both miss the cache each build a factory, and the later put
            // replaces the earlier entry.
            constructorCache.put(exception.getClass(), factory == null ? NoConstructorMarker.INSTANCE : factory);
        } finally {
            for (; restored < readHoldCount; restored++) {
                heldReadLock.lock();
            }
            writeLock.unlock();
        }
        if (factory != null) {
            // The new factory is applied outside the lock; when no constructor matched, null is
            // returned.
            copy = factory.h(exception);
        }
        return (E) copy;
    }
}
