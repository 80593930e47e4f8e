package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewStateLambda extends Lambda<TypingState> implements Function1<TypingState, TypingState> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NewStateLambda INSTANCE = new NewStateLambda();

    public NewStateLambda() {
        super(1);
    }

    // Replaces any state with a fresh default one
    @Override
    public final TypingState invoke(TypingState typingState) {
        Intrinsics.checkNotNullParameter(typingState, "it");
        // TypingState's default: no agents.
        return new TypingState();
    }
}
