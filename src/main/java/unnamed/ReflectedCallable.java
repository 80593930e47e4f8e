/*
 * Abstract base that pairs a callable's name, signature, owner class and receiver with a lazily
 * computed reflection object. The result of computeReflection is cached in a transient field, so
 * it is not serialized and is computed again on first use after deserialization. getElements and
 * getValue instead call computeTarget on every call.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public abstract class ReflectedCallable implements CallableSymbol, Serializable {
    public static final int NO_FLAGS;
    public transient CallableSymbol cachedReflection;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    static {
        NO_FLAGS = 0;
    }

    public abstract CallableSymbol computeReflection();

    public abstract CallableSymbol computeTarget();

    public ReflectedCallable(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public final CallableSymbol getCachedReflection() {
        CallableSymbol reflection = this.cachedReflection;
        // A null result is not cached, so computeReflection runs again on the next call.
        if (reflection == null) {
            CallableSymbol reflection2 = computeReflection();
            this.cachedReflection = reflection2;
            return reflection2;
        }
        return reflection;
    }

    @Override // unnamed.CallableSymbol
    public String getName() {
        return this.name;
    }

    /**
     * Returns null when there is no owner, a package wrapper for owner when isTopLevel is set, and
     * otherwise the Kotlin class for owner.
     */
    public DeclarationContainer getKotlinClass() {
        Class cls = this.owner;
        if (cls == null) {
            return null;
        }
        if (this.isTopLevel) {
            return Reflection.factory.getOrCreateKotlinPackage(cls, "");
        }
        return Reflection.getOrCreateKotlinClass(cls);
    }

    @Override // unnamed.CallableSymbol
    public final List<ElementInfo> getElements() {
        return computeTarget().getElements();
    }

    @Override // unnamed.CallableSymbol
    public final Object getValue() {
        return computeTarget().getValue();
    }

    public String getSignature() {
        return this.signature;
    }

    /**
     * A serializable singleton with no state.
     */
    public static final class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();
    }
}
