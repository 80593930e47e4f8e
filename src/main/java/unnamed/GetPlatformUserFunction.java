package unnamed;

import java.util.Objects;

public final class GetPlatformUserFunction extends FunctionReference2 implements Function1 {
    @Override
    public final Object h(Object p1) {
        // A null receiver fails here, before the static getPlatformUser call gets it as its first
        // argument.
        Objects.requireNonNull((PlatformUserSource)this.receiver);
        return PlatformUserSource.getPlatformUser((PlatformUserSource)this.receiver, (Continuation2)p1);
    }

    public GetPlatformUserFunction(final Object o) {
        super(1, o, PlatformUserSource.class, "getPlatformUser", "getPlatformUser(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
