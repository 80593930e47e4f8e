/*
 * Wraps a JVM member signature string as a value. Methods are keyed by name joined to descriptor,
 * and fields by name, '#', descriptor. Equality and hashing use only that string, so two instances
 * built from the same name and descriptor are interchangeable as map keys. The nested Factory
 * converts a MemberSignature of kind Method or Field and throws for any other kind.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MemberSignature2 {

    @NotNull
    public static final Factory FACTORY = new Factory();

    @NotNull
    public final String signature;

    public MemberSignature2(@NotNull String signature) {
        this.signature = signature;
    }

    @NotNull
    @Override
    public final String toString() {
        return StringBuilderEnd.finish(StringBuilderStart.create("MemberSignature(signature="), signature, ')');
    }

    public static final class Factory {

        @NotNull
        public final MemberSignature2 of(@NotNull MemberSignature jvmMemberSignature) {
            if (jvmMemberSignature instanceof MemberSignature.Method) {
                return forMethod(jvmMemberSignature.getName(), jvmMemberSignature.getDesc());
            }
            if (jvmMemberSignature instanceof MemberSignature.Field) {
                return forField(jvmMemberSignature.getName(), jvmMemberSignature.getDesc());
            }
            // This is reached only for a MemberSignature that is neither a Method nor a Field.
            throw new NoWhenBranchMatchedException();
        }

        @NotNull
        public final MemberSignature2 forMethod(@NotNull String name, @NotNull String desc) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            return new MemberSignature2(StringConcat.concat(name, desc));
        }

        @NotNull
        public final MemberSignature2 forField(@NotNull String name, @NotNull String desc) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            return new MemberSignature2(name + '#' + desc);
        }

    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof MemberSignature2)) return false;

        MemberSignature2 memberSignature = (MemberSignature2) other;

        if (!Intrinsics.areEqual(this.signature, memberSignature.signature)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal signature strings give equal hashes.
        return this.signature.hashCode();
    }

}
