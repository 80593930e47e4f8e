/*
 * Unrelated static helpers sharing one class, which is also a Supplier2 whose getValue builds a
 * lifecycle-bound single-thread executor. cancelChannel picks a cancellation cause from an
 * optional failure. resolveRoute walks a supertype chain recursively and stops on cycles through a
 * caller-owned visited set. failure and throwOnFailure box a Throwable as a result value and later
 * rethrow it unchanged.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConcurrencyUtils implements Supplier2 {

    public static final void cancelChannel(ReceiveChannel receiveChannel, Throwable th) {
        // A null throwable cancels with a null cause, a CancellationException is reused as is, and
        // any other throwable is wrapped so it stays attached as the cause.
        CancellationException cause = null;
        if (th != null) {
            if (th instanceof CancellationException) {
                cause = (CancellationException) th;
            }
            if (cause == null) {
                cause = ProtoTypeAndFlowUtilsKt.cancellationException("Channel was consumed, consumer had failed", th);
            }
        }
        receiveChannel.cancel(cause);
    }

    public static final UnwrappedType resolveRoute(UnwrappedType unwrappedType, HashSet visited) {
        TypeCheckerContext typeCheckerContext = TypeCheckerContext.INSTANCE;
        TypeKey key = typeCheckerContext.typeKeyOf(unwrappedType);
        // add returns false for a key already in visited, so a cyclic chain yields null instead of
        // recursing forever; the same set must be passed through the whole recursion.
        if (!visited.add(key)) {
            return null;
        }
        Supertype supertype = TypeSystem.INSTANCE.findSupertype(key);
        if (supertype != null) {
            UnwrappedType unwrappedSupertype = TypeSystem.INSTANCE.unwrap(supertype);
            UnwrappedType resolved = resolveRoute(unwrappedSupertype, visited);
            if (resolved == null) {
                return null;
            }
            // The flag is true when the supertype's key is nullable, or when the supertype is a
            // TypeConstructor accepted by isDefinitelyNotNullType.
            boolean nullableSupertype = TypeSystem.INSTANCE.isNullableKey(typeCheckerContext.typeKeyOf(unwrappedSupertype));
            if (!nullableSupertype) {
                if ((unwrappedSupertype instanceof TypeConstructor) && TypeSystem.INSTANCE.isDefinitelyNotNullType((TypeConstructor) unwrappedSupertype)) {
                    nullableSupertype = true;
                } else {
                    nullableSupertype = false;
                }
            }
            boolean resolvedIsConstructor = resolved instanceof TypeConstructor;
            // When the result is definitely not null, the start type is Nothing and the flag is
            // set, the supertype's lower bound is returned instead of the resolved type.
            if (resolvedIsConstructor && TypeSystem.INSTANCE.isDefinitelyNotNullType((TypeConstructor) resolved) && TypeSystem.INSTANCE.isNothing(unwrappedType) && nullableSupertype) {
                return typeCheckerContext.lowerBoundIfFlexible(unwrappedSupertype);
            }
            // A null from deeper levels has already returned above; here a resolved Nothing, or a
            // start type rejected by isSubtypeOf, is returned as is, and only the remaining case
            // takes the lower bound.
            if (TypeSystem.INSTANCE.isNothing(resolved) || !TypeSystem.INSTANCE.isSubtypeOf(typeCheckerContext, unwrappedType)) {
                return resolved;
            }
            return typeCheckerContext.lowerBoundIfFlexible(resolved);
        }
        if (!TypeSystem.INSTANCE.isNullableKey(key)) {
            return unwrappedType;
        }
        UnwrappedType flexibleSupertype = TypeSystem.INSTANCE.findFlexibleSupertype(unwrappedType);
        if (flexibleSupertype == null) {
            return null;
        }
        UnwrappedType resolvedFlexible = resolveRoute(flexibleSupertype, visited);
        if (resolvedFlexible == null) {
            return null;
        }
        // A Nothing start type is kept when the flexible result is Nothing or definitely not null;
        // otherwise that result's lower bound is used.
        if (TypeSystem.INSTANCE.isNothing(unwrappedType)) {
            if (TypeSystem.INSTANCE.isNothing(resolvedFlexible) || ((resolvedFlexible instanceof TypeConstructor) && TypeSystem.INSTANCE.isDefinitelyNotNullType((TypeConstructor) resolvedFlexible))) {
                return unwrappedType;
            }
            return typeCheckerContext.lowerBoundIfFlexible(resolvedFlexible);
        }
        return resolvedFlexible;
    }

    @Override
    public Object getValue() {
        // Each call makes a new executor, so every caller gets its own thread.
        ExecutorService service = Executors.newSingleThreadExecutor(UpdateThreadFactory.INSTANCE);
        ViewModelScopeHelper.bindToLifecycle(service);
        return service;
    }

    public static final Object failure(Throwable th) {
        return new Failure(th);
    }

    public static final void throwOnFailure(Object obj) {
        // Other values pass silently; a Failure's exception, checked or not, is rethrown unchanged
        // through sneakyThrow.
        if (obj instanceof Failure) {
            throw ConcurrencyUtils.<RuntimeException>sneakyThrow(((Failure) obj).exception);
        }
    }

    // Бросает проверяемое исключение без объявления throws
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
