/*
 * Wraps another descriptor to mark it nullable: c always returns true, while a and b return values
 * cached at construction. Every other query forwards to the original. Equality and hashing depend
 * only on the wrapped original, so wrappers around equal originals are interchangeable.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

public final class NullableDescriptor implements gk5, x40 {
    public final gk5 original;
    public final String displayName;
    public final Set<String> typeNames;

    public NullableDescriptor(gk5 serialDescriptor) {
        gi5.f(serialDescriptor, "original");
        this.original = serialDescriptor;
        // Both cached values are computed once from the original, so they cannot follow any later
        // change in it.
        this.displayName = gi5.m(serialDescriptor.a(), "?");
        this.typeNames = zr2.b(serialDescriptor);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another wrapper can match, so this side never equals a bare original.
        if (!(other instanceof NullableDescriptor)) {
            return false;
        }
        // Wrappers compare by their originals alone, and the cached fields are not compared
        // because they derive from the original.
        if (!gi5.a(this.original, ((NullableDescriptor) other).original)) {
            return false;
        }
        return true;
    }

    @Override
    public final List<Annotation> n() {
        return this.original.n();
    }

    @Override
    public final int e() {
        return this.original.e();
    }

    @Override
    public final String f(int i) {
        return this.original.f(i);
    }

    @Override
    public final nk5 m() {
        return this.original.m();
    }

    @Override
    public final String a() {
        return this.displayName;
    }

    @Override
    public final Set<String> b() {
        return this.typeNames;
    }

    @Override
    public final int hashCode() {
        // The result is determined by the original's hash, which keeps it consistent with equals,
        // and it differs from that hash unless the hash is 0.
        return this.original.hashCode() * 31;
    }

    @Override
    public final int d(String str) {
        gi5.f(str, "name");
        return this.original.d(str);
    }

    @Override
    public final boolean j(int i) {
        return this.original.j(i);
    }

    @Override
    public final List<Annotation> g(int i) {
        return this.original.g(i);
    }

    @Override
    public final gk5 i(int i) {
        return this.original.i(i);
    }

    /**
     * This is the nullable marker, and it answers true whatever the original reports.
     */
    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final boolean h() {
        return this.original.h();
    }

    @Override
    public final String toString() {
        // If the original prints as "Foo", this prints "Foo?", using the original's toString
        // rather than displayName.
        return this.original + "?";
    }
}
