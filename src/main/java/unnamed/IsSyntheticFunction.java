/*
 * Function reference that maps a reflective Member to whether it is synthetic. Its name, owner and
 * signature describe Member.isSynthetic, so the reference can report itself reflectively.
 */
package unnamed;

import java.lang.reflect.Member;

public final class IsSyntheticFunction extends FunctionReference implements ParamFunction {
    public static final IsSyntheticFunction INSTANCE = new IsSyntheticFunction();

    @Override
    public final Object convert(Object p0) {
        Member member = (Member) p0;
        Intrinsics.checkNotNullParameter(member, "p0");
        // The primitive result is autoboxed to Boolean because convert returns Object.
        return member.isSynthetic();
    }

    public IsSyntheticFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Member.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor of a no-argument method that returns a boolean.
        return "isSynthetic()Z";
    }
}
